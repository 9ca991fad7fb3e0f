/*
 * Declares ic_field_arrow_right as a lazily built DrawableResource and registers it under its
 * short name for Res.allDrawableResources.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.create.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/obvalio.feature.profile.create.impl.generated.resources/"

private val ic_field_arrow_rightDelegate: DrawableResource by lazy {
      // Its single item has no qualifiers and -1 for offset and size, where the string entries
      // give positions inside one shared file.
      DrawableResource(
    "drawable:ic_field_arrow_right",
    setOf(
      ResourceItem(setOf(),
    "${MD}drawable/ic_field_arrow_right.xml", -1, -1),
    )
)
    }

public val Res.drawable.ic_field_arrow_right: DrawableResource
  get() = ic_field_arrow_rightDelegate

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_field_arrow_right", Res.drawable.ic_field_arrow_right)
}
