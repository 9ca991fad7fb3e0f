/*
 * Declares ten Lato font resources as lazily created extension properties on Res.font, each
 * pointing at one .ttf file. The collector function copies all of them into a map supplied by the
 * caller, keyed by font name. allFontResources is built from that map, so name lookups return the
 * same instances as direct property access.
 */
package obvalio.core.style.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This prefix is the same one that Res.readBytes and Res.getUri add, so each item path resolves to
 * font/<name>.ttf inside this module's resource folder.
 */
private const val MD: String = "composeResources/obvalio.core.style.generated.resources/"
/**
 * Each font is created once, on first access, with an id of the form "font:<name>". Its single
 * ResourceItem has no qualifiers, so one file serves every variant, and -1, -1 is passed as offset
 * and size.
 */
val Res.font.lato_black: FontResource by lazy {
      FontResource("font:lato_black", setOf(
        ResourceItem(setOf(), "${MD}font/lato_black.ttf", -1, -1),
      ))
    }
val Res.font.lato_black_italic: FontResource by lazy {
      FontResource("font:lato_black_italic", setOf(
        ResourceItem(setOf(), "${MD}font/lato_black_italic.ttf", -1, -1),
      ))
    }
val Res.font.lato_bold: FontResource by lazy {
      FontResource("font:lato_bold", setOf(
        ResourceItem(setOf(), "${MD}font/lato_bold.ttf", -1, -1),
      ))
    }
val Res.font.lato_bold_italic: FontResource by lazy {
      FontResource("font:lato_bold_italic", setOf(
        ResourceItem(setOf(), "${MD}font/lato_bold_italic.ttf", -1, -1),
      ))
    }
val Res.font.lato_italic: FontResource by lazy {
      FontResource("font:lato_italic", setOf(
        ResourceItem(setOf(), "${MD}font/lato_italic.ttf", -1, -1),
      ))
    }
val Res.font.lato_light: FontResource by lazy {
      FontResource("font:lato_light", setOf(
        ResourceItem(setOf(), "${MD}font/lato_light.ttf", -1, -1),
      ))
    }
val Res.font.lato_light_italic: FontResource by lazy {
      FontResource("font:lato_light_italic", setOf(
        ResourceItem(setOf(), "${MD}font/lato_light_italic.ttf", -1, -1),
      ))
    }
val Res.font.lato_regular: FontResource by lazy {
      FontResource("font:lato_regular", setOf(
        ResourceItem(setOf(), "${MD}font/lato_regular.ttf", -1, -1),
      ))
    }
val Res.font.lato_thin: FontResource by lazy {
      FontResource("font:lato_thin", setOf(
        ResourceItem(setOf(), "${MD}font/lato_thin.ttf", -1, -1),
      ))
    }
val Res.font.lato_thin_italic: FontResource by lazy {
      FontResource("font:lato_thin_italic", setOf(
        ResourceItem(setOf(), "${MD}font/lato_thin_italic.ttf", -1, -1),
      ))
    }
/**
 * Puts each font under its bare name, so the id "font:lato_bold" becomes the key "lato_bold".
 * Reading each property here creates it if needed, and put overwrites any existing entry with the
 * same key.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("lato_black", Res.font.lato_black)
  map.put("lato_black_italic", Res.font.lato_black_italic)
  map.put("lato_bold", Res.font.lato_bold)
  map.put("lato_bold_italic", Res.font.lato_bold_italic)
  map.put("lato_italic", Res.font.lato_italic)
  map.put("lato_light", Res.font.lato_light)
  map.put("lato_light_italic", Res.font.lato_light_italic)
  map.put("lato_regular", Res.font.lato_regular)
  map.put("lato_thin", Res.font.lato_thin)
  map.put("lato_thin_italic", Res.font.lato_thin_italic)
}
