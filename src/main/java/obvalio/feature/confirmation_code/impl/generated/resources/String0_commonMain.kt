/*
 * Declares six strings keyed confirmation_code_..., each a lazily created StringResource whose
 * single item points into one packed strings file, plus a collector that registers all six for
 * allStringResources. An entry's object is built on first read and then cached. The collector
 * reads every entry, so building the map creates all six.
 */
package obvalio.feature.confirmation_code.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.confirmation_code.impl.generated.resources/"

// Each item gives the byte offset and size of the entry inside the packed strings file.
internal val Res.string.confirmation_code_input_error: StringResource by lazy { StringResource("string:confirmation_code_input_error", "confirmation_code_input_error", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 117),
    )) }

/**
 * Entries follow one another in the file: this one starts at 128, one byte after the previous one
 * ends (10 + 117 = 127).
 */
internal val Res.string.confirmation_code_input_resend_button_text_disabled: StringResource by lazy {
      StringResource("string:confirmation_code_input_resend_button_text_disabled", "confirmation_code_input_resend_button_text_disabled", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 128, 115),
    ))
    }

/**
 * 244 = 128 + 115 + 1; changing one entry's size means shifting the offset of every entry after
 * it, or later reads land on the wrong bytes.
 */
internal val Res.string.confirmation_code_input_resend_button_text_enabled: StringResource by lazy {
      StringResource("string:confirmation_code_input_resend_button_text_enabled", "confirmation_code_input_resend_button_text_enabled", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 244, 106),
    ))
    }

internal val Res.string.confirmation_code_input_screen_description: StringResource by lazy {
      StringResource("string:confirmation_code_input_screen_description", "confirmation_code_input_screen_description", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 351, 150),
    ))
    }

internal val Res.string.confirmation_code_input_screen_title: StringResource by lazy {
      StringResource("string:confirmation_code_input_screen_title", "confirmation_code_input_screen_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 502, 72),
    ))
    }

/**
 * Last entry in the file: it covers bytes 575 to 657 (575 + 83 - 1).
 */
internal val Res.string.confirmation_code_send_sms_button_title: StringResource by lazy {
      StringResource("string:confirmation_code_send_sms_button_title", "confirmation_code_send_sms_button_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 575, 83),
    ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("confirmation_code_input_error", Res.string.confirmation_code_input_error)
  map.put("confirmation_code_input_resend_button_text_disabled",
      Res.string.confirmation_code_input_resend_button_text_disabled)
  map.put("confirmation_code_input_resend_button_text_enabled",
      Res.string.confirmation_code_input_resend_button_text_enabled)
  map.put("confirmation_code_input_screen_description", Res.string.confirmation_code_input_screen_description)
  map.put("confirmation_code_input_screen_title", Res.string.confirmation_code_input_screen_title)
  map.put("confirmation_code_send_sms_button_title", Res.string.confirmation_code_send_sms_button_title)
}
