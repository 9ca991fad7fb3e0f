/*
 * Declares the feature's text strings as lazily built StringResource values, each pointing at one
 * slice of a single compiled strings file under the MD directory. Each extension property runs
 * once, on first read. It yields a resource whose id is "string:" plus its key, and whose only
 * ResourceItem has no qualifiers, the file path, and an offset and size within that file. The
 * collecting function at the end reads every property and stores it under its key, so strings can
 * be looked up by name as well as by property.
 */
package obvalio.feature.patient_dairy.crud.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every entry below. It ends with a slash so that
 * "values/strings.commonMain.cvr" appends directly, giving one file path for all strings here;
 * changing it moves every lookup at once.
 */
private const val MD = "composeResources/obvalio.feature.patient_dairy.crud.impl.generated.resources/"

/**
 * The lazy block runs only on first access and caches its result, so later reads return the same
 * instance. Kotlin's default lazy mode synchronizes that first run across threads.
 */
internal val Res.string.profile_dairy_create_title: StringResource by lazy {
      // The first argument is the key prefixed with "string:" and the second is the bare key. The
      // empty qualifier set makes this the only, default variant. Offset 10 with size 66 covers
      // positions 10 through 75 of the file.
      StringResource("string:profile_dairy_create_title", "profile_dairy_create_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 66)
      ))
    }

internal val Res.string.profile_dairy_edit_comment_placeholder: StringResource by lazy {
      // Slices sit end to end with one position between them. The previous slice ends before 10 +
      // 66 = 76, and this one starts at 77; likewise 77 + 98 = 175 leads to the next start of 176.
      // Editing the cvr file without updating these pairs would misread every later string.
      StringResource("string:profile_dairy_edit_comment_placeholder", "profile_dairy_edit_comment_placeholder", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 77, 98)
      ))
    }

internal val Res.string.profile_dairy_edit_date_time_placeholder: StringResource by lazy {
      StringResource("string:profile_dairy_edit_date_time_placeholder", "profile_dairy_edit_date_time_placeholder", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 176, 80)
      ))
    }

internal val Res.string.profile_dairy_edit_delete_dialog_text: StringResource by lazy {
      // Sizes differ per string, here 145, so an offset cannot be worked out from its place in
      // this list. Each offset and size pair must stay with its own key.
      StringResource("string:profile_dairy_edit_delete_dialog_text", "profile_dairy_edit_delete_dialog_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 257, 145)
      ))
    }

internal val Res.string.profile_dairy_edit_delete_dialog_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_delete_dialog_title", "profile_dairy_edit_delete_dialog_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 403, 70)
      ))
    }

internal val Res.string.profile_dairy_edit_delete_tag_dialog_text: StringResource by lazy {
      StringResource("string:profile_dairy_edit_delete_tag_dialog_text", "profile_dairy_edit_delete_tag_dialog_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 474, 141)
      ))
    }

internal val Res.string.profile_dairy_edit_delete_tag_dialog_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_delete_tag_dialog_title", "profile_dairy_edit_delete_tag_dialog_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 616, 74)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_bad: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_bad", "profile_dairy_edit_feeling_bad", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 691, 54)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_empty: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_empty", "profile_dairy_edit_feeling_empty", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 746, 68)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_excellent: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_excellent", "profile_dairy_edit_feeling_excellent", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 815, 68)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_good: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_good", "profile_dairy_edit_feeling_good", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 884, 59)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_normal: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_normal", "profile_dairy_edit_feeling_normal", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 944, 69)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_title", "profile_dairy_edit_feeling_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1014, 72)
      ))
    }

internal val Res.string.profile_dairy_edit_feeling_worse: StringResource by lazy {
      StringResource("string:profile_dairy_edit_feeling_worse", "profile_dairy_edit_feeling_worse", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1087, 60)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_button: StringResource by lazy {
      StringResource("string:profile_dairy_edit_tags_add_button", "profile_dairy_edit_tags_add_button", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1148, 78)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_color: StringResource by lazy {
      StringResource("string:profile_dairy_edit_tags_add_color", "profile_dairy_edit_tags_add_color", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1227, 53)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_description: StringResource by lazy {
      // Offsets do not follow declaration order. This entry starts at 1379, right after the
      // description_empty slice declared next: 1281 + 97 = 1378, plus the one-position gap gives
      // 1379.
      StringResource("string:profile_dairy_edit_tags_add_description", "profile_dairy_edit_tags_add_description", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1379, 119)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_description_empty: StringResource by lazy {
      // Its slice starts one position after profile_dairy_edit_tags_add_color ends, since 1227 +
      // 53 = 1280 and the next start is 1281.
      StringResource("string:profile_dairy_edit_tags_add_description_empty", "profile_dairy_edit_tags_add_description_empty", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1281, 97)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_placeholder: StringResource by lazy {
      StringResource("string:profile_dairy_edit_tags_add_placeholder", "profile_dairy_edit_tags_add_placeholder", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1499, 83)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_add_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_tags_add_title", "profile_dairy_edit_tags_add_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1583, 73)
      ))
    }

internal val Res.string.profile_dairy_edit_tags_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_tags_title", "profile_dairy_edit_tags_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1657, 49)
      ))
    }

internal val Res.string.profile_dairy_edit_title: StringResource by lazy {
      StringResource("string:profile_dairy_edit_title", "profile_dairy_edit_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1707, 68)
      ))
    }

internal val Res.string.profile_dairy_filter_date_empty: StringResource by lazy {
      StringResource("string:profile_dairy_filter_date_empty", "profile_dairy_filter_date_empty", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1776, 59)
      ))
    }

internal val Res.string.profile_dairy_filter_system_records: StringResource by lazy {
      StringResource("string:profile_dairy_filter_system_records", "profile_dairy_filter_system_records", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1836, 67)
      ))
    }

internal val Res.string.profile_dairy_filter_tags_empty: StringResource by lazy {
      // Highest offset in the file: the slice spans 1904 through 1962, since 1904 + 59 = 1963 is
      // its exclusive end.
      StringResource("string:profile_dairy_filter_tags_empty", "profile_dairy_filter_tags_empty", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1904, 59)
      ))
    }

/**
 * Callers must opt in to InternalResourceApi. The function fills the caller's map with each key
 * paired with its property, which forces every lazy block above to run. On a duplicate key,
 * MutableMap.put replaces the old value, so a repeated call or another collector writing the same
 * key leaves the last value. The keys written here are all distinct, so none overwrites another.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key equals the second StringResource argument of the property stored with it, so a
  // lookup by name returns the same instance as reading the property.
  map.put("profile_dairy_create_title", Res.string.profile_dairy_create_title)
  map.put("profile_dairy_edit_comment_placeholder", Res.string.profile_dairy_edit_comment_placeholder)
  map.put("profile_dairy_edit_date_time_placeholder", Res.string.profile_dairy_edit_date_time_placeholder)
  map.put("profile_dairy_edit_delete_dialog_text", Res.string.profile_dairy_edit_delete_dialog_text)
  map.put("profile_dairy_edit_delete_dialog_title", Res.string.profile_dairy_edit_delete_dialog_title)
  map.put("profile_dairy_edit_delete_tag_dialog_text", Res.string.profile_dairy_edit_delete_tag_dialog_text)
  map.put("profile_dairy_edit_delete_tag_dialog_title", Res.string.profile_dairy_edit_delete_tag_dialog_title)
  map.put("profile_dairy_edit_feeling_bad", Res.string.profile_dairy_edit_feeling_bad)
  map.put("profile_dairy_edit_feeling_empty", Res.string.profile_dairy_edit_feeling_empty)
  map.put("profile_dairy_edit_feeling_excellent", Res.string.profile_dairy_edit_feeling_excellent)
  map.put("profile_dairy_edit_feeling_good", Res.string.profile_dairy_edit_feeling_good)
  map.put("profile_dairy_edit_feeling_normal", Res.string.profile_dairy_edit_feeling_normal)
  map.put("profile_dairy_edit_feeling_title", Res.string.profile_dairy_edit_feeling_title)
  map.put("profile_dairy_edit_feeling_worse", Res.string.profile_dairy_edit_feeling_worse)
  map.put("profile_dairy_edit_tags_add_button", Res.string.profile_dairy_edit_tags_add_button)
  map.put("profile_dairy_edit_tags_add_color", Res.string.profile_dairy_edit_tags_add_color)
  map.put("profile_dairy_edit_tags_add_description", Res.string.profile_dairy_edit_tags_add_description)
  map.put("profile_dairy_edit_tags_add_description_empty", Res.string.profile_dairy_edit_tags_add_description_empty)
  map.put("profile_dairy_edit_tags_add_placeholder", Res.string.profile_dairy_edit_tags_add_placeholder)
  map.put("profile_dairy_edit_tags_add_title", Res.string.profile_dairy_edit_tags_add_title)
  map.put("profile_dairy_edit_tags_title", Res.string.profile_dairy_edit_tags_title)
  map.put("profile_dairy_edit_title", Res.string.profile_dairy_edit_title)
  map.put("profile_dairy_filter_date_empty", Res.string.profile_dairy_filter_date_empty)
  map.put("profile_dairy_filter_system_records", Res.string.profile_dairy_filter_system_records)
  // A new string needs both a new property and a matching put here. Without the put, it can be
  // read through its property but is absent from the map.
  map.put("profile_dairy_filter_tags_empty", Res.string.profile_dairy_filter_tags_empty)
}
