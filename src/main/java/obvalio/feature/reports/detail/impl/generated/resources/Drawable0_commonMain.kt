/*
 * Declares this package's drawable handles and a collector that registers them by name. Each
 * handle is built lazily on first use from a "drawable:" id and one file path under MD. The
 * collector reads every handle, so calling it builds all three.
 */
package obvalio.feature.reports.detail.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/obvalio.feature.reports.detail.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_copy: DrawableResource by lazy {
      // The empty qualifier set makes this the single unqualified variant. Unlike the string
      // entries, -1 and -1 give no offset or size, so the item names a whole file.
      DrawableResource(
    id = "drawable:ic_copy",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_copy.xml", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_heart: DrawableResource by lazy {
      DrawableResource(
    id = "drawable:ic_heart",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_heart.xml", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_update: DrawableResource by lazy {
      DrawableResource(
    id = "drawable:ic_update",
    items = setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_update.xml", -1, -1),
    )
)
    }

/**
 * Map keys drop the "drawable:" prefix that the ids carry, and a repeated key would overwrite the
 * earlier entry.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_copy", Res.drawable.ic_copy)
  map.put("ic_heart", Res.drawable.ic_heart)
  map.put("ic_update", Res.drawable.ic_update)
}
