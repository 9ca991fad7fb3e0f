/*
 * Declares eight string resources for Bluetooth permission dialogs: a question set and a settings
 * set, each with title, message, accept and reject texts. All eight are registered for the
 * allStringResources map. Each property lazily builds one StringResource whose single ResourceItem
 * has no qualifiers and points at an offset and length inside the shared file
 * values/strings.commonMain.cvr. The entries lie back to back, each offset one past the previous
 * end: 10 + 82 = 92, and the next entry starts at 93.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.ble_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This is the same prefix that Res.getUri and Res.readBytes prepend, so the item paths below name
 * the file inside this module's resource folder.
 */
private const val MD: String = "composeResources/obvalio.lib.ble_manager.impl.generated.resources/"

/**
 * by lazy creates the StringResource on first access and returns that same instance afterwards,
 * including when the collector below reads it.
 */
public val Res.string.permission_bluetooth_question_dialog_accept_button: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_question_dialog_accept_button", 
  key = "permission_bluetooth_question_dialog_accept_button",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 10, 82),
      )
)
    }

public val Res.string.permission_bluetooth_question_dialog_message: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_question_dialog_message", 
  key = "permission_bluetooth_question_dialog_message",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 93, 224),
      )
)
    }

public val Res.string.permission_bluetooth_question_dialog_reject_button: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_question_dialog_reject_button", 
  key = "permission_bluetooth_question_dialog_reject_button",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 318, 82),
      )
)
    }

public val Res.string.permission_bluetooth_question_dialog_title: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_question_dialog_title", 
  key = "permission_bluetooth_question_dialog_title",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 401, 62),
      )
)
    }

public val Res.string.permission_bluetooth_settings_dialog_accept_button: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_settings_dialog_accept_button", 
  key = "permission_bluetooth_settings_dialog_accept_button",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 464, 102),
      )
)
    }

public val Res.string.permission_bluetooth_settings_dialog_message: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_settings_dialog_message", 
  key = "permission_bluetooth_settings_dialog_message",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 567, 164),
      )
)
    }

public val Res.string.permission_bluetooth_settings_dialog_reject_button: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_settings_dialog_reject_button", 
  key = "permission_bluetooth_settings_dialog_reject_button",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 732, 78),
      )
)
    }

public val Res.string.permission_bluetooth_settings_dialog_title: StringResource by lazy {
      StringResource(
  id = "string:permission_bluetooth_settings_dialog_title", 
  key = "permission_bluetooth_settings_dialog_title",
  items = setOf(
    ResourceItem(setOf(), 
      "${MD}values/strings.commonMain.cvr", 811, 122),
      )
)
    }

/**
 * Each put uses the resource's own key as the map key, and a later put of an equal key would
 * replace the earlier entry. ActualResourceCollectors calls this once, inside its lazy
 * initializer.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("permission_bluetooth_question_dialog_accept_button", Res.string.permission_bluetooth_question_dialog_accept_button)
  map.put("permission_bluetooth_question_dialog_message", Res.string.permission_bluetooth_question_dialog_message)
  map.put("permission_bluetooth_question_dialog_reject_button", Res.string.permission_bluetooth_question_dialog_reject_button)
  map.put("permission_bluetooth_question_dialog_title", Res.string.permission_bluetooth_question_dialog_title)
  map.put("permission_bluetooth_settings_dialog_accept_button", Res.string.permission_bluetooth_settings_dialog_accept_button)
  map.put("permission_bluetooth_settings_dialog_message", Res.string.permission_bluetooth_settings_dialog_message)
  map.put("permission_bluetooth_settings_dialog_reject_button", Res.string.permission_bluetooth_settings_dialog_reject_button)
  map.put("permission_bluetooth_settings_dialog_title", Res.string.permission_bluetooth_settings_dialog_title)
}
