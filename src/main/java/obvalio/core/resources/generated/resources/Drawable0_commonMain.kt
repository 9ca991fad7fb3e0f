/*
 * Declares lazily built DrawableResource handles for nine drawables under CommonRes.drawable, plus
 * a collector that registers all of them by name. Each property delegates to a private init
 * function. That function builds a DrawableResource with the id "drawable:<name>" and a single
 * ResourceItem, whose path is MD followed by "drawable/" and the file name. The collector reads
 * every property, so calling it forces all nine lazy initializers to run.
 */
package obvalio.core.resources.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the same prefix that CommonRes.readBytes and getUri add, so the item paths below point
 * into the same resource directory.
 */
private const val MD = "composeResources/obvalio.core.resources.generated.resources/"

/**
 * The lazy delegate runs the init function only on the first read; later reads return that same
 * instance.
 */
internal val CommonRes.drawable.app_logo_large: DrawableResource by 
        lazy { init_app_logo_large() }

internal val CommonRes.drawable.ic_add_filled: DrawableResource by 
        lazy { init_ic_add_filled() }

internal val CommonRes.drawable.ic_arrow_right: DrawableResource by 
        lazy { init_ic_arrow_right() }

internal val CommonRes.drawable.ic_check: DrawableResource by 
        lazy { init_ic_check() }

internal val CommonRes.drawable.ic_close: DrawableResource by 
        lazy { init_ic_close() }

internal val CommonRes.drawable.ic_eye: DrawableResource by 
        lazy { init_ic_eye() }

internal val CommonRes.drawable.ic_eye_closed: DrawableResource by 
        lazy { init_ic_eye_closed() }

internal val CommonRes.drawable.ic_launcher_foreground_logo: DrawableResource by 
        lazy { init_ic_launcher_foreground_logo() }

internal val CommonRes.drawable.ic_loader: DrawableResource by 
        lazy { init_ic_loader() }

/**
 * Keys are bare names without the "drawable:" prefix: "ic_eye" maps to the resource whose id is
 * "drawable:ic_eye". A repeated key would replace the earlier entry.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
      // Reading each property here triggers its lazy initialization if it has not already run.
      map.put("app_logo_large", CommonRes.drawable.app_logo_large)
    map.put("ic_add_filled", CommonRes.drawable.ic_add_filled)
    map.put("ic_arrow_right", CommonRes.drawable.ic_arrow_right)
    map.put("ic_check", CommonRes.drawable.ic_check)
    map.put("ic_close", CommonRes.drawable.ic_close)
    map.put("ic_eye", CommonRes.drawable.ic_eye)
    map.put("ic_eye_closed", CommonRes.drawable.ic_eye_closed)
    map.put("ic_launcher_foreground_logo", CommonRes.drawable.ic_launcher_foreground_logo)
    map.put("ic_loader", CommonRes.drawable.ic_loader)
  }

/**
 * The empty qualifier set gives this resource a single variant with no qualifiers; the other init
 * functions follow the same pattern.
 */
private fun init_app_logo_large(): DrawableResource =
      DrawableResource("drawable:app_logo_large", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/app_logo_large.xml", -1, -1),
            ))

private fun init_ic_add_filled(): DrawableResource =
      DrawableResource("drawable:ic_add_filled", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_add_filled.xml", -1, -1),
            ))

private fun init_ic_arrow_right(): DrawableResource =
      DrawableResource("drawable:ic_arrow_right", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_arrow_right.xml", -1, -1),
            ))

private fun init_ic_check(): DrawableResource =
      DrawableResource("drawable:ic_check", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_check.xml", -1, -1),
            ))

private fun init_ic_close(): DrawableResource =
      DrawableResource("drawable:ic_close", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_close.xml", -1, -1),
            ))

private fun init_ic_eye(): DrawableResource =
      DrawableResource("drawable:ic_eye", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_eye.xml", -1, -1),
            ))

private fun init_ic_eye_closed(): DrawableResource =
      DrawableResource("drawable:ic_eye_closed", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_eye_closed.xml", -1, -1),
            ))

/**
 * This is the only entry whose file is a .webp image; every other drawable here points at an .xml
 * file.
 */
private fun init_ic_launcher_foreground_logo(): DrawableResource =
      DrawableResource("drawable:ic_launcher_foreground_logo", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_launcher_foreground_logo.webp", -1, -1),
            ))

private fun init_ic_loader(): DrawableResource =
      DrawableResource("drawable:ic_loader", setOf(
              ResourceItem(setOf(),
              "${MD}drawable/ic_loader.xml", -1, -1),
            ))
