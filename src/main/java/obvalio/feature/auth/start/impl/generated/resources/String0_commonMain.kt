/*
 * Declares the two strings keyed sign_in_button_text and sign_up_button_text, each a lazily built
 * StringResource pointing into one packed strings file. A collector adds both to the
 * allStringResources map under their short keys.
 */
package obvalio.feature.auth.start.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.auth.start.impl.generated.resources/"

// Each item gives the byte offset and size of the entry inside the packed strings file.
internal val Res.string.sign_in_button_text: StringResource by lazy { StringResource("string:sign_in_button_text", "sign_in_button_text", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 43),
    )) }

/**
 * Starts at 54, one byte after the previous entry ends (10 + 43 = 53).
 */
internal val Res.string.sign_up_button_text: StringResource by lazy { StringResource("string:sign_up_button_text", "sign_up_button_text", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 54, 59),
    )) }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("sign_in_button_text", Res.string.sign_in_button_text)
  map.put("sign_up_button_text", Res.string.sign_up_button_text)
}
