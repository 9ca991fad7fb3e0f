/*
 * Declares one string resource accessor per key as an extension property on CommonRes.string, each
 * backed by a lazily built StringResource that points at one byte range of a single
 * strings.commonMain.cvr file under the MD prefix. No StringResource object exists until its
 * property is first read; the lazy delegate then builds it once and returns that same instance on
 * every later read. Each resource carries exactly one ResourceItem with an empty qualifier set, so
 * the same entry is used whatever locale or configuration is active. The collector function at the
 * end reads every property to register it in a caller-supplied map by key, which also forces every
 * delegate to initialise.
 */
package obvalio.core.resources.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every ResourceItem below. It ends with a slash, so
 * "${MD}values/strings.commonMain.cvr" joins into one path without a doubled or missing separator.
 * Changing this value moves the lookup location of all 72 resources at once. The folder segment
 * repeats the package name.
 */
private const val MD = "composeResources/obvalio.core.resources.generated.resources/"

/**
 * The ResourceItem arguments are the qualifier set, the file path, the entry's offset in that
 * file, and the entry's size. The empty qualifier set makes this the only variant, used for any
 * locale. The id is "string:" followed by the key, and the key must equal the map key used in the
 * collector. Worked example: offset 10 with size 24 covers bytes 10 through 33, and the next
 * entry, bluetooth_disabled_error, starts at 35, one byte past the end at 34.
 */
private val app_nameDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:app_name", key = "app_name", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 24))) }

/**
 * Property delegation through a Lazy calls its getValue, so every read returns the one cached
 * StringResource. Kotlin's default lazy mode is synchronized, so two threads reading this for the
 * first time at the same moment still build only one instance. The StringResource only records
 * where the entry lives; its text is read later by whatever library call receives it.
 */
val CommonRes.string.app_name: StringResource by app_nameDelegate

/**
 * This is a longer entry. Starting at 35 with size 176, it ends at byte 210, and button_accept
 * begins at 212, leaving the same one-byte gap seen after app_name.
 */
private val bluetooth_disabled_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:bluetooth_disabled_error", key = "bluetooth_disabled_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35, 176))) }

val CommonRes.string.bluetooth_disabled_error: StringResource by bluetooth_disabled_errorDelegate

/**
 * The range 212 plus 53 ends at byte 264, and button_add starts at 266. An offset or size edited
 * here without changing the file would make this resource read bytes that belong to a neighbour.
 */
private val button_acceptDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_accept", key = "button_accept", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 212, 53))) }

val CommonRes.string.button_accept: StringResource by button_acceptDelegate

private val button_addDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_add", key = "button_add", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 266, 42))) }

val CommonRes.string.button_add: StringResource by button_addDelegate

private val button_cancelDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_cancel", key = "button_cancel", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 309, 37))) }

val CommonRes.string.button_cancel: StringResource by button_cancelDelegate

private val button_closeDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_close", key = "button_close", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 347, 40))) }

val CommonRes.string.button_close: StringResource by button_closeDelegate

private val button_connectDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_connect", key = "button_connect", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 388, 50))) }

val CommonRes.string.button_connect: StringResource by button_connectDelegate

private val button_disconnectDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_disconnect", key = "button_disconnect", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 439, 49))) }

val CommonRes.string.button_disconnect: StringResource by button_disconnectDelegate

private val button_interruptDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_interrupt", key = "button_interrupt", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 489, 48))) }

val CommonRes.string.button_interrupt: StringResource by button_interruptDelegate

private val button_leaveDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_leave", key = "button_leave", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 538, 44))) }

val CommonRes.string.button_leave: StringResource by button_leaveDelegate

private val button_log_inDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_log_in", key = "button_log_in", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 583, 33))) }

val CommonRes.string.button_log_in: StringResource by button_log_inDelegate

private val button_logoutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_logout", key = "button_logout", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 617, 37))) }

val CommonRes.string.button_logout: StringResource by button_logoutDelegate

private val button_nextDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_next", key = "button_next", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 655, 35))) }

val CommonRes.string.button_next: StringResource by button_nextDelegate

/**
 * At 25 bytes, this is one of the shortest entries, along with month_may. It spans 691 through
 * 715, and button_reset starts at 717.
 */
private val button_okDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_ok", key = "button_ok", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 691, 25))) }

val CommonRes.string.button_ok: StringResource by button_okDelegate

private val button_resetDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_reset", key = "button_reset", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 717, 36))) }

val CommonRes.string.button_reset: StringResource by button_resetDelegate

private val button_retryDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_retry", key = "button_retry", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 754, 44))) }

val CommonRes.string.button_retry: StringResource by button_retryDelegate

private val button_saveDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_save", key = "button_save", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 799, 43))) }

val CommonRes.string.button_save: StringResource by button_saveDelegate

private val button_sign_upDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_sign_up", key = "button_sign_up", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 843, 54))) }

val CommonRes.string.button_sign_up: StringResource by button_sign_upDelegate

private val button_skipDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_skip", key = "button_skip", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 898, 47))) }

val CommonRes.string.button_skip: StringResource by button_skipDelegate

private val button_updateDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:button_update", key = "button_update", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 946, 45))) }

val CommonRes.string.button_update: StringResource by button_updateDelegate

/**
 * The duration_* entries sit next to each other in the file. This one ends at 992 plus 45 minus 1,
 * which is 1036, and duration_hour_minute starts at 1038.
 */
private val duration_day_hourDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:duration_day_hour", key = "duration_day_hour", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 992, 45))) }

val CommonRes.string.duration_day_hour: StringResource by duration_day_hourDelegate

private val duration_hour_minuteDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:duration_hour_minute", key = "duration_hour_minute", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1038, 56))) }

val CommonRes.string.duration_hour_minute: StringResource by duration_hour_minuteDelegate

private val duration_minute_secondsDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:duration_minute_seconds", key = "duration_minute_seconds", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1095, 63))) }

val CommonRes.string.duration_minute_seconds: StringResource by duration_minute_secondsDelegate

/**
 * This entry covers 1159 through 1198, so the next resource, empty, starts at 1200.
 */
private val duration_secondsDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:duration_seconds", key = "duration_seconds", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1159, 40))) }

val CommonRes.string.duration_seconds: StringResource by duration_secondsDelegate

/**
 * This is the smallest size in the file, at 13 bytes. It covers 1200 through 1212, and friday_cut
 * starts at 1214. It is looked up the same way as every other key, by its offset and size.
 */
private val emptyDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:empty", key = "empty", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1200, 13))) }

val CommonRes.string.empty: StringResource by emptyDelegate

private val friday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:friday_cut", key = "friday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1214, 26))) }

val CommonRes.string.friday_cut: StringResource by friday_cutDelegate

private val location_disabled_cancelDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:location_disabled_cancel", key = "location_disabled_cancel", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1241, 56))) }

val CommonRes.string.location_disabled_cancel: StringResource by location_disabled_cancelDelegate

/**
 * This is the largest entry here, at 321 bytes, spanning 1298 through 1618.
 * location_disabled_settings follows at 1620. Size is stored per item, so long texts need no
 * special handling in this declaration.
 */
private val location_disabled_messageDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:location_disabled_message", key = "location_disabled_message", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1298, 321))) }

val CommonRes.string.location_disabled_message: StringResource by location_disabled_messageDelegate

private val location_disabled_settingsDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:location_disabled_settings", key = "location_disabled_settings", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1620, 78))) }

val CommonRes.string.location_disabled_settings: StringResource by location_disabled_settingsDelegate

private val location_disabled_titleDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:location_disabled_title", key = "location_disabled_title", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1699, 83))) }

val CommonRes.string.location_disabled_title: StringResource by location_disabled_titleDelegate

/**
 * monday_cut ends at byte 1808, and the next bytes in the file, at 1810, belong to
 * month_april_parental, not month_april. From here on, file order and declaration order diverge.
 */
private val monday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:monday_cut", key = "monday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1783, 26))) }

val CommonRes.string.monday_cut: StringResource by monday_cutDelegate

/**
 * Declared before its parental variant, but stored after it: month_april starts at 1855, right
 * after month_april_parental's range of 1810 plus 44, which ends at 1853. Lookups use only the
 * offset, so declaration order has no effect on which bytes are read.
 */
private val month_aprilDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_april", key = "month_april", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1855, 35))) }

val CommonRes.string.month_april: StringResource by month_aprilDelegate

/**
 * The parental and plain forms of each month are separate keys with separate ranges. Each pair
 * sits back to back in the file, parental first.
 */
private val month_april_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_april_parental", key = "month_april_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1810, 44))) }

val CommonRes.string.month_april_parental: StringResource by month_april_parentalDelegate

/**
 * 1941 follows month_august_parental, whose range 1891 plus 49 ends at 1939. This is the same
 * parental-first layout as April.
 */
private val month_augustDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_august", key = "month_august", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1941, 36))) }

val CommonRes.string.month_august: StringResource by month_augustDelegate

private val month_august_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_august_parental", key = "month_august_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1891, 49))) }

val CommonRes.string.month_august_parental: StringResource by month_august_parentalDelegate

/**
 * month_december starts at 2030, right after month_december_parental, which covers 1978 through
 * 2028. Its own range ends at 2071, and month_february_parental begins at 2073.
 */
private val month_decemberDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_december", key = "month_december", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2030, 42))) }

val CommonRes.string.month_december: StringResource by month_decemberDelegate

private val month_december_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_december_parental", key = "month_december_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1978, 51))) }

val CommonRes.string.month_december_parental: StringResource by month_december_parentalDelegate

/**
 * month_february starts at 2125, right after month_february_parental, which covers 2073 through
 * 2123.
 */
private val month_februaryDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_february", key = "month_february", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2125, 42))) }

val CommonRes.string.month_february: StringResource by month_februaryDelegate

private val month_february_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_february_parental", key = "month_february_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2073, 51))) }

val CommonRes.string.month_february_parental: StringResource by month_february_parentalDelegate

/**
 * month_january starts at 2215, right after month_january_parental, which covers 2168 through
 * 2213. month_july_parental follows at 2253.
 */
private val month_januaryDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_january", key = "month_january", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2215, 37))) }

val CommonRes.string.month_january: StringResource by month_januaryDelegate

private val month_january_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_january_parental", key = "month_january_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2168, 46))) }

val CommonRes.string.month_january_parental: StringResource by month_january_parentalDelegate

private val month_julyDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_july", key = "month_july", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2293, 30))) }

val CommonRes.string.month_july: StringResource by month_julyDelegate

private val month_july_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_july_parental", key = "month_july_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2253, 39))) }

val CommonRes.string.month_july_parental: StringResource by month_july_parentalDelegate

private val month_juneDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_june", key = "month_june", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2364, 30))) }

val CommonRes.string.month_june: StringResource by month_juneDelegate

private val month_june_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_june_parental", key = "month_june_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2324, 39))) }

val CommonRes.string.month_june_parental: StringResource by month_june_parentalDelegate

private val month_marchDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_march", key = "month_march", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2440, 31))) }

val CommonRes.string.month_march: StringResource by month_marchDelegate

private val month_march_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_march_parental", key = "month_march_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2395, 44))) }

val CommonRes.string.month_march_parental: StringResource by month_march_parentalDelegate

/**
 * At 25 bytes, month_may ties with button_ok for the shortest non-empty range. It spans 2507
 * through 2531, and month_november_parental starts at 2533.
 */
private val month_mayDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_may", key = "month_may", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2507, 25))) }

val CommonRes.string.month_may: StringResource by month_mayDelegate

private val month_may_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_may_parental", key = "month_may_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2472, 34))) }

val CommonRes.string.month_may_parental: StringResource by month_may_parentalDelegate

private val month_novemberDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_november", key = "month_november", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2581, 38))) }

val CommonRes.string.month_november: StringResource by month_novemberDelegate

private val month_november_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_november_parental", key = "month_november_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2533, 47))) }

val CommonRes.string.month_november_parental: StringResource by month_november_parentalDelegate

private val month_octoberDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_october", key = "month_october", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2671, 41))) }

val CommonRes.string.month_october: StringResource by month_octoberDelegate

private val month_october_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_october_parental", key = "month_october_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2620, 50))) }

val CommonRes.string.month_october_parental: StringResource by month_october_parentalDelegate

/**
 * month_september starts at 2770, right after month_september_parental, which covers 2713 through
 * 2768. It ends at 2816, and no_internet_error starts at 2818.
 */
private val month_septemberDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_september", key = "month_september", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2770, 47))) }

val CommonRes.string.month_september: StringResource by month_septemberDelegate

private val month_september_parentalDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:month_september_parental", key = "month_september_parental", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2713, 56))) }

val CommonRes.string.month_september_parental: StringResource by month_september_parentalDelegate

/**
 * no_internet_error covers 2818 through 2926. not_found follows at 2928.
 */
private val no_internet_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:no_internet_error", key = "no_internet_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2818, 109))) }

val CommonRes.string.no_internet_error: StringResource by no_internet_errorDelegate

private val not_foundDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:not_found", key = "not_found", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2928, 61))) }

val CommonRes.string.not_found: StringResource by not_foundDelegate

/**
 * The report_status_* entries are stored consecutively. This one ends at 3064, and
 * report_status_finished starts at 3066.
 */
private val report_status_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:report_status_error", key = "report_status_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2990, 75))) }

val CommonRes.string.report_status_error: StringResource by report_status_errorDelegate

/**
 * report_status_finished covers 3066 through 3147, and report_status_in_queue starts at 3149.
 */
private val report_status_finishedDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:report_status_finished", key = "report_status_finished", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3066, 82))) }

val CommonRes.string.report_status_finished: StringResource by report_status_finishedDelegate

private val report_status_in_queueDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:report_status_in_queue", key = "report_status_in_queue", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3149, 78))) }

val CommonRes.string.report_status_in_queue: StringResource by report_status_in_queueDelegate

private val report_status_processingDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:report_status_processing", key = "report_status_processing", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3228, 88))) }

val CommonRes.string.report_status_processing: StringResource by report_status_processingDelegate

/**
 * The day entries named *_cut are not stored in one block. friday_cut is at 1214 and monday_cut at
 * 1783, while this one covers 3317 through 3344, with sunday_cut at 3346.
 */
private val saturday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:saturday_cut", key = "saturday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3317, 28))) }

val CommonRes.string.saturday_cut: StringResource by saturday_cutDelegate

private val sunday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:sunday_cut", key = "sunday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3346, 26))) }

val CommonRes.string.sunday_cut: StringResource by sunday_cutDelegate

private val thursday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:thursday_cut", key = "thursday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3373, 28))) }

val CommonRes.string.thursday_cut: StringResource by thursday_cutDelegate

private val tuesday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:tuesday_cut", key = "tuesday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3402, 27))) }

val CommonRes.string.tuesday_cut: StringResource by tuesday_cutDelegate

/**
 * The key is spelled unknow_require_value_was_null_error. Code that looks this resource up by
 * string through the collected map must use exactly that spelling. Its range covers 3430 through
 * 3588, and unknown_error starts at 3590.
 */
private val unknow_require_value_was_null_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:unknow_require_value_was_null_error", key = "unknow_require_value_was_null_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3430, 159))) }

val CommonRes.string.unknow_require_value_was_null_error: StringResource by unknow_require_value_was_null_errorDelegate

private val unknown_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:unknown_error", key = "unknown_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3590, 69))) }

val CommonRes.string.unknown_error: StringResource by unknown_errorDelegate

private val unknown_network_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:unknown_network_error", key = "unknown_network_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3660, 97))) }

val CommonRes.string.unknown_network_error: StringResource by unknown_network_errorDelegate

/**
 * At 213 bytes, this is the second-largest entry after location_disabled_message. It spans 3758
 * through 3970, and vpn_enabled starts at 3972.
 */
private val unknown_network_vpn_errorDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:unknown_network_vpn_error", key = "unknown_network_vpn_error", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3758, 213))) }

val CommonRes.string.unknown_network_vpn_error: StringResource by unknown_network_vpn_errorDelegate

/**
 * vpn_enabled covers 3972 through 4118, and wednesday_cut starts at 4120.
 */
private val vpn_enabledDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:vpn_enabled", key = "vpn_enabled", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3972, 147))) }

val CommonRes.string.vpn_enabled: StringResource by vpn_enabledDelegate

private val wednesday_cutDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:wednesday_cut", key = "wednesday_cut", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4120, 29))) }

val CommonRes.string.wednesday_cut: StringResource by wednesday_cutDelegate

/**
 * Declared last and out of alphabetical order, from_to also holds the highest offset. It spans
 * 4150 through 4180, just after wednesday_cut, which ends at 4148.
 */
private val from_toDelegate: Lazy<StringResource> = lazy { StringResource(id = "string:from_to", key = "from_to", items = setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4150, 31))) }

val CommonRes.string.from_to: StringResource by from_toDelegate

/**
 * Any caller outside this module must opt in to InternalResourceApi before it can call this
 * collector.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Reading each property here forces its lazy delegate, so after this call every StringResource
  // in this file has been built. MutableMap.put replaces any earlier value under the same key, so
  // an entry the caller already stored under one of these keys is overwritten. Calling the
  // function twice leaves the map unchanged, because the same cached instances go back in.
  map.put("app_name", CommonRes.string.app_name)
  map.put("bluetooth_disabled_error", CommonRes.string.bluetooth_disabled_error)
  map.put("button_accept", CommonRes.string.button_accept)
  map.put("button_add", CommonRes.string.button_add)
  map.put("button_cancel", CommonRes.string.button_cancel)
  map.put("button_close", CommonRes.string.button_close)
  map.put("button_connect", CommonRes.string.button_connect)
  map.put("button_disconnect", CommonRes.string.button_disconnect)
  map.put("button_interrupt", CommonRes.string.button_interrupt)
  map.put("button_leave", CommonRes.string.button_leave)
  map.put("button_log_in", CommonRes.string.button_log_in)
  map.put("button_logout", CommonRes.string.button_logout)
  map.put("button_next", CommonRes.string.button_next)
  map.put("button_ok", CommonRes.string.button_ok)
  map.put("button_reset", CommonRes.string.button_reset)
  map.put("button_retry", CommonRes.string.button_retry)
  map.put("button_save", CommonRes.string.button_save)
  map.put("button_sign_up", CommonRes.string.button_sign_up)
  map.put("button_skip", CommonRes.string.button_skip)
  map.put("button_update", CommonRes.string.button_update)
  map.put("duration_day_hour", CommonRes.string.duration_day_hour)
  map.put("duration_hour_minute", CommonRes.string.duration_hour_minute)
  map.put("duration_minute_seconds", CommonRes.string.duration_minute_seconds)
  map.put("duration_seconds", CommonRes.string.duration_seconds)
  // Registered under the literal key "empty", which matches the key field of the StringResource it
  // maps to.
  map.put("empty", CommonRes.string.empty)
  map.put("friday_cut", CommonRes.string.friday_cut)
  map.put("location_disabled_cancel", CommonRes.string.location_disabled_cancel)
  map.put("location_disabled_message", CommonRes.string.location_disabled_message)
  map.put("location_disabled_settings", CommonRes.string.location_disabled_settings)
  map.put("location_disabled_title", CommonRes.string.location_disabled_title)
  map.put("monday_cut", CommonRes.string.monday_cut)
  // Plain and parental month forms are registered as two independent keys. Removing one property
  // without removing its put here would fail to compile, so the two lists must be kept in step.
  map.put("month_april", CommonRes.string.month_april)
  map.put("month_april_parental", CommonRes.string.month_april_parental)
  map.put("month_august", CommonRes.string.month_august)
  map.put("month_august_parental", CommonRes.string.month_august_parental)
  map.put("month_december", CommonRes.string.month_december)
  map.put("month_december_parental", CommonRes.string.month_december_parental)
  map.put("month_february", CommonRes.string.month_february)
  map.put("month_february_parental", CommonRes.string.month_february_parental)
  map.put("month_january", CommonRes.string.month_january)
  map.put("month_january_parental", CommonRes.string.month_january_parental)
  map.put("month_july", CommonRes.string.month_july)
  map.put("month_july_parental", CommonRes.string.month_july_parental)
  map.put("month_june", CommonRes.string.month_june)
  map.put("month_june_parental", CommonRes.string.month_june_parental)
  map.put("month_march", CommonRes.string.month_march)
  map.put("month_march_parental", CommonRes.string.month_march_parental)
  map.put("month_may", CommonRes.string.month_may)
  map.put("month_may_parental", CommonRes.string.month_may_parental)
  map.put("month_november", CommonRes.string.month_november)
  map.put("month_november_parental", CommonRes.string.month_november_parental)
  map.put("month_october", CommonRes.string.month_october)
  map.put("month_october_parental", CommonRes.string.month_october_parental)
  map.put("month_september", CommonRes.string.month_september)
  map.put("month_september_parental", CommonRes.string.month_september_parental)
  map.put("no_internet_error", CommonRes.string.no_internet_error)
  map.put("not_found", CommonRes.string.not_found)
  map.put("report_status_error", CommonRes.string.report_status_error)
  map.put("report_status_finished", CommonRes.string.report_status_finished)
  map.put("report_status_in_queue", CommonRes.string.report_status_in_queue)
  map.put("report_status_processing", CommonRes.string.report_status_processing)
  map.put("saturday_cut", CommonRes.string.saturday_cut)
  map.put("sunday_cut", CommonRes.string.sunday_cut)
  map.put("thursday_cut", CommonRes.string.thursday_cut)
  map.put("tuesday_cut", CommonRes.string.tuesday_cut)
  // The map key repeats the property's spelling exactly, so both stay in agreement with the key
  // field inside the StringResource.
  map.put("unknow_require_value_was_null_error", CommonRes.string.unknow_require_value_was_null_error)
  map.put("unknown_error", CommonRes.string.unknown_error)
  map.put("unknown_network_error", CommonRes.string.unknown_network_error)
  map.put("unknown_network_vpn_error", CommonRes.string.unknown_network_vpn_error)
  map.put("vpn_enabled", CommonRes.string.vpn_enabled)
  map.put("wednesday_cut", CommonRes.string.wednesday_cut)
  // After this final put, the map holds all 72 keys from this file in addition to any the caller
  // had already added. Map insertion order does not matter for lookups, so from_to being last has
  // no effect.
  map.put("from_to", CommonRes.string.from_to)
}
