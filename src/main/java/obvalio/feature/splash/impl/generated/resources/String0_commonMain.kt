/*
 * Declares the splash screen's error and language warning texts as lazily built StringResource
 * handles, plus a collector that puts them into a map by key. Each handle names one entry in the
 * shared values/strings.commonMain.cvr file, and the collector forces all three handles to be
 * created.
 */
package obvalio.feature.splash.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This prefix must match the directory Res uses in readBytes and getUri, or these lookups point
 * elsewhere.
 */
private const val MD: String = "composeResources/obvalio.feature.splash.impl.generated.resources/"

/**
 * This entry covers offset 10 for 90 bytes, ending at 100, and the next entry starts at 101.
 */
@OptIn(InternalResourceApi::class)
public val Res.string.splash_error_title: StringResource by lazy {
      StringResource("string:splash_error_title", "splash_error_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 90),
      ))
    }

/**
 * At 507 bytes this is the largest entry. It ends at 608, just before the title entry at 609.
 */
@OptIn(InternalResourceApi::class)
public val Res.string.splash_language_warning_message: StringResource by lazy {
      StringResource("string:splash_language_warning_message", "splash_language_warning_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 101, 507),
      ))
    }

@OptIn(InternalResourceApi::class)
public val Res.string.splash_language_warning_title: StringResource by lazy {
      StringResource("string:splash_language_warning_title", "splash_language_warning_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 609, 61),
      ))
    }

/**
 * The string map in ActualResourceCollectors calls this once; a resource left out here is still
 * usable directly but is missing from that map.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("splash_error_title", Res.string.splash_error_title)
  map.put("splash_language_warning_message", Res.string.splash_language_warning_message)
  map.put("splash_language_warning_title", Res.string.splash_language_warning_title)
}
