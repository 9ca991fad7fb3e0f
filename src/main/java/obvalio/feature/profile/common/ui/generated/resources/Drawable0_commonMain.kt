/*
 * Declares this module's three vector drawables as lazily built DrawableResource values and
 * registers them under their file names in a map. Each resource has a single default-qualifier
 * item pointing at an XML file under the module's composeResources directory.
 */
package obvalio.feature.profile.common.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@OptIn(InternalResourceApi::class)
private const val MD = "composeResources/obvalio.feature.profile.common.ui.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_can_change_avatar: DrawableResource by lazy { 
      // An offset and size of -1 mean the whole file is read. String entries differ, because they
      // slice a byte range out of a shared file.
      DrawableResource(
    "drawable:ic_can_change_avatar",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_can_change_avatar.xml", -1, -1),
    )
  )
}
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_empty_avatar: DrawableResource by lazy { 
      DrawableResource(
    "drawable:ic_empty_avatar",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_empty_avatar.xml", -1, -1),
    )
  )
}
@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_empty_avatar_clickable: DrawableResource by lazy { 
      DrawableResource(
    "drawable:ic_empty_avatar_clickable",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_empty_avatar_clickable.xml", -1, -1),
    )
  )
}

/**
 * Called from allDrawableResources. Each put reads a lazy property, so all three drawables exist
 * once this call returns.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_can_change_avatar", Res.drawable.ic_can_change_avatar)
  map.put("ic_empty_avatar", Res.drawable.ic_empty_avatar)
  map.put("ic_empty_avatar_clickable", Res.drawable.ic_empty_avatar_clickable)
}
