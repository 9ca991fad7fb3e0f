/*
 * Declares this module's single drawable, a WebP file in the module's resource directory, and a
 * collector that registers it by name for the allDrawableResources map.
 */
package obvalio.feature.auth.start.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Must match the prefix Res uses in readBytes and getUri.
 */
private const val MD: String = "composeResources/obvalio.feature.auth.start.impl.generated.resources/"

internal val Res.drawable.evipatch_large: DrawableResource by lazy { DrawableResource("drawable:evipatch_large", setOf(
      ResourceItem(setOf(), "${MD}drawable/evipatch_large.webp", -1, -1),
    )) }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("evipatch_large", Res.drawable.evipatch_large)
}
