/*
 * Declares two lazily created drawables for this module, each backed by one xml file. It also
 * provides a collector that adds them by name to the aggregate drawable table.
 */
package obvalio.feature.monitoring.detail.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_heart: DrawableResource by lazy {
      // The single item has no qualifiers and an offset and size of -1, so the whole xml file is
      // the only variant.
      DrawableResource(
    "drawable:ic_heart",
    setOf(
      ResourceItem(setOf(),
    "composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/drawable/ic_heart.xml", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_info: DrawableResource by lazy {
      DrawableResource(
    "drawable:ic_info",
    setOf(
      ResourceItem(setOf(),
    "composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/drawable/ic_info.xml", -1, -1),
    )
)
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>)
    {
        // Keys are the bare names, with no drawable: prefix, so drawable:ic_heart is stored under
        // ic_heart.
        map.put("ic_heart", Res.drawable.ic_heart)
        map.put("ic_info", Res.drawable.ic_info)
    }
