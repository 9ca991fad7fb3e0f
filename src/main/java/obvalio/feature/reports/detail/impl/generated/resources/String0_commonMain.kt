/*
 * Declares this package's string handles and a collector that registers them by key. Each handle
 * is built lazily and points at a byte range in one shared strings.commonMain.cvr file. It has no
 * qualifiers, so each key has one variant. The collector reads every handle, so calling it builds
 * all four.
 */
package obvalio.feature.reports.detail.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.reports.detail.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.string.reports_delete: StringResource by lazy {
      // The two numbers are this entry's offset and size in the file. Offset 10 with size 58 ends
      // at byte 67, and the next entry starts at 69. Every entry here leaves the same one-byte
      // gap, for example 69+141=210 and the next starts at 211.
      StringResource(
    id = "string:reports_delete", 
    key = "reports_delete",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 58),
    )
,
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.reports_load_permission_error: StringResource by lazy {
      StringResource(
    id = "string:reports_load_permission_error", 
    key = "reports_load_permission_error",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 69, 141),
    )
,
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.reports_open: StringResource by lazy {
      StringResource(
    id = "string:reports_open", 
    key = "reports_open",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 211, 56),
    )
,
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.reports_title: StringResource by lazy {
      StringResource(
    id = "string:reports_title", 
    key = "reports_title",
    items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 268, 61),
    )
,
)
    }

/**
 * Keys are the plain key values, not the "string:" ids, so lookups in allStringResources use names
 * such as reports_title.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("reports_delete", Res.string.reports_delete)
  map.put("reports_load_permission_error", Res.string.reports_load_permission_error)
  map.put("reports_open", Res.string.reports_open)
  map.put("reports_title", Res.string.reports_title)
}
