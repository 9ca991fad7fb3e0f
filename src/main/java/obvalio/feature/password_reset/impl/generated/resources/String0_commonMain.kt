/*
 * Declares the module's ten string resources as lazily built properties on Res.string, each
 * pointing at one byte range of a single strings file. It also provides the collector that the
 * resource index calls to gather them into a map keyed by name. A property builds its
 * StringResource on first access and returns that same instance afterwards. Because the collector
 * reads every property, calling it initializes all ten.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.password_reset.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.password_reset.impl.generated.resources/"

/**
 * The first argument is the id with a "string:" prefix, and the second is the bare key that the
 * collector uses. The single ResourceItem has an empty qualifier set, so every locale and
 * configuration resolves to this one range: 115 bytes starting at offset 10.
 */
public val Res.string.reset_password_conditions_title: StringResource by lazy {
      StringResource("string:reset_password_conditions_title", "reset_password_conditions_title", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 10, 115)
      ))
}

/**
 * Ranges sit one after another with one byte between them. The previous range ends at 10 + 115 - 1
 * = 124, and this one starts at 126. Changing the length of any string shifts every later offset,
 * so all offsets must stay matched to the file.
 */
public val Res.string.reset_password_confirm_placeholder: StringResource by lazy {
      StringResource("string:reset_password_confirm_placeholder", "reset_password_confirm_placeholder", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 126, 106)
      ))
}

public val Res.string.reset_password_description: StringResource by lazy {
      StringResource("string:reset_password_description", "reset_password_description", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 233, 162)
      ))
}

public val Res.string.reset_password_new_placeholder: StringResource by lazy {
      StringResource("string:reset_password_new_placeholder", "reset_password_new_placeholder", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 396, 70)
      ))
}

public val Res.string.reset_password_success: StringResource by lazy {
      StringResource("string:reset_password_success", "reset_password_success", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 467, 66)
      ))
}

public val Res.string.reset_password_title: StringResource by lazy {
      StringResource("string:reset_password_title", "reset_password_title", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 534, 84)
      ))
}

public val Res.string.reset_password_username_description: StringResource by lazy {
      StringResource("string:reset_password_username_description", "reset_password_username_description", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 619, 187)
      ))
}

public val Res.string.reset_password_username_placeholder: StringResource by lazy {
      StringResource("string:reset_password_username_placeholder", "reset_password_username_placeholder", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 807, 123)
      ))
}

public val Res.string.reset_password_button: StringResource by lazy {
      StringResource("string:reset_password_button", "reset_password_button", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 931, 73)
      ))
}

/**
 * This is the last range in the file, running from 1005 to 1005 + 66 - 1 = 1070.
 */
public val Res.string.reset_password_send_button: StringResource by lazy {
      StringResource("string:reset_password_send_button", "reset_password_send_button", setOf(
    ResourceItem(setOf(), "composeResources/obvalio.feature.password_reset.impl.generated.resources/values/strings.commonMain.cvr", 1005, 66)
      ))
}

/**
 * Keys are each resource's bare key, not its "string:" id. A repeated key would overwrite the
 * earlier entry. Since the passed map keeps insertion order, the index lists the strings in the
 * order written here.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("reset_password_conditions_title", Res.string.reset_password_conditions_title)
  map.put("reset_password_confirm_placeholder", Res.string.reset_password_confirm_placeholder)
  map.put("reset_password_description", Res.string.reset_password_description)
  map.put("reset_password_new_placeholder", Res.string.reset_password_new_placeholder)
  map.put("reset_password_success", Res.string.reset_password_success)
  map.put("reset_password_title", Res.string.reset_password_title)
  map.put("reset_password_username_description", Res.string.reset_password_username_description)
  map.put("reset_password_username_placeholder", Res.string.reset_password_username_placeholder)
  map.put("reset_password_button", Res.string.reset_password_button)
  map.put("reset_password_send_button", Res.string.reset_password_send_button)
}
