/*
 * Declares this package's two drawable handles and a collector that registers them by name. Each
 * handle is built lazily from a "drawable:" id and one file under MD. The ic_heart name is also
 * used in the detail package, but it hangs off a different Res and points to a different
 * directory, so the two never clash.
 */
package obvalio.feature.reports.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/obvalio.feature.reports.list.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_heart: DrawableResource by lazy {
      // An empty qualifier set together with -1 and -1 gives a single unqualified variant that
      // covers the whole file.
      DrawableResource(
    id = "drawable:ic_heart",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_heart.xml", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_reports_empty: DrawableResource by lazy {
      DrawableResource(
    id = "drawable:ic_reports_empty",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_reports_empty.xml", -1, -1),
    )
)
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_heart", Res.drawable.ic_heart)
  map.put("ic_reports_empty", Res.drawable.ic_reports_empty)
}
