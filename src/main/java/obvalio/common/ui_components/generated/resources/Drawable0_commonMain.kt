/*
 * Declares this module's eight drawables as lazily created DrawableResource extensions on
 * Res.drawable and registers each one by its bare name in the drawable lookup map. Each resource
 * has one unqualified item pointing at its own XML file, and it is built once on first read and
 * reused after that.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.common.ui_components.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Must equal the prefix that Res.readBytes and Res.getUri add, because both address files in the
 * same directory.
 */
private const val MD: String = "composeResources/obvalio.common.ui_components.generated.resources/"

internal val Res.drawable.ic_cancel: DrawableResource by lazy {
      // The id adds a drawable: prefix that the map key lacks. Offset and size are -1, whereas
      // string items give a byte range, so no sub-range of the file is selected.
      DrawableResource("drawable:ic_cancel",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_cancel.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_download: DrawableResource by lazy {
      DrawableResource("drawable:ic_download",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_download.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_hint: DrawableResource by lazy {
      DrawableResource("drawable:ic_hint",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_hint.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_left_arrow: DrawableResource by lazy {
      DrawableResource("drawable:ic_left_arrow",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_left_arrow.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_menu: DrawableResource by lazy {
      DrawableResource("drawable:ic_menu",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_menu.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_share: DrawableResource by lazy {
      DrawableResource("drawable:ic_share",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_share.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_success: DrawableResource by lazy {
      DrawableResource("drawable:ic_success",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_success.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_trash: DrawableResource by lazy {
      DrawableResource("drawable:ic_trash",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_trash.xml", -1, -1),
    )
  )
}

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_cancel", Res.drawable.ic_cancel)
  map.put("ic_download", Res.drawable.ic_download)
  map.put("ic_hint", Res.drawable.ic_hint)
  map.put("ic_left_arrow", Res.drawable.ic_left_arrow)
  map.put("ic_menu", Res.drawable.ic_menu)
  map.put("ic_share", Res.drawable.ic_share)
  map.put("ic_success", Res.drawable.ic_success)
  map.put("ic_trash", Res.drawable.ic_trash)
}
