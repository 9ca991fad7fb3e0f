/*
 * Declares the ic_success drawable handle under Res.drawable and adds it to the drawable map that
 * ActualResourceCollectors builds.
 */
package obvalio.feature.profile.edit.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String =
    "composeResources/obvalio.feature.profile.edit.impl.generated.resources/"

internal val Res.drawable.ic_success: DrawableResource by lazy {
    DrawableResource(
      "drawable:ic_success",
    setOf(
          ResourceItem(setOf(),
      "${MD}drawable/ic_success.xml", -1, -1),
        )
    )
}

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String,
    DrawableResource>) {
    // The key is the bare name, while the resource id above carries the drawable: prefix.
    map.put("ic_success", Res.drawable.ic_success)
}
