/*
 * Declares the reports list screen's text resources as lazily built StringResource handles and
 * provides a collector that registers them under their keys. Each handle is created on its first
 * read and then reused. Each handle names one entry in the shared values/strings.commonMain.cvr
 * file under the MD prefix. The collector reads every handle, so calling it creates all six.
 */
package obvalio.feature.reports.list.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every ResourceItem in this file builds its path from this prefix, so changing it moves every
 * lookup at once.
 */
private const val MD: String = "composeResources/obvalio.feature.reports.list.impl.generated.resources/"

/**
 * The empty qualifier set marks this as the only, unqualified variant. The two numbers are the
 * entry's byte offset and length in the .cvr file. This entry covers offset 10 for 66 bytes,
 * ending at 76, and the next entry starts at 77.
 */
@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_end_date_title: StringResource by lazy {
      StringResource("string:reports_list_screen_end_date_title", "reports_list_screen_end_date_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 66),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_history: StringResource by lazy {
      StringResource("string:reports_list_screen_history", "reports_list_screen_history", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 347, 51),
      ))
    }

/**
 * This entry spans offsets 77 to 345, which is 269 bytes. The offsets of the six entries rise in
 * key order, with one byte between each entry and the next.
 */
@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_history_empty: StringResource by lazy {
      StringResource("string:reports_list_screen_history_empty", "reports_list_screen_history_empty", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 77, 269),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_start_date_title: StringResource by lazy {
      StringResource("string:reports_list_screen_start_date_title", "reports_list_screen_start_date_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 399, 60),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_status_title: StringResource by lazy {
      StringResource("string:reports_list_screen_status_title", "reports_list_screen_status_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 460, 56),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.string.reports_list_screen_title: StringResource by lazy {
      StringResource("string:reports_list_screen_title", "reports_list_screen_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 517, 49),
      ))
    }

/**
 * Each map key repeats the second constructor argument of its resource, so key lookups and the
 * resources' own keys stay aligned.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("reports_list_screen_end_date_title", Res.string.reports_list_screen_end_date_title)
  map.put("reports_list_screen_history", Res.string.reports_list_screen_history)
  map.put("reports_list_screen_history_empty", Res.string.reports_list_screen_history_empty)
  map.put("reports_list_screen_start_date_title", Res.string.reports_list_screen_start_date_title)
  map.put("reports_list_screen_status_title", Res.string.reports_list_screen_status_title)
  map.put("reports_list_screen_title", Res.string.reports_list_screen_title)
}
