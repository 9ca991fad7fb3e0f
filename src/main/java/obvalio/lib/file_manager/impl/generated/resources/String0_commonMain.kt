/*
 * Declares one StringResource for each storage permission dialog text, each created lazily on
 * first access. _collectCommonMainString0Resources reads all eight properties, which forces their
 * creation, and registers them by name in the caller's map. Every resource points into the same
 * strings.commonMain.cvr file through a single ResourceItem with an empty qualifier set, so no
 * locale or configuration condition is attached to it.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.file_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every entry below; it matches the prefix used in Res.readBytes and
 * Res.getUri.
 */
private const val MD: String =
    "composeResources/obvalio.lib.file_manager.impl.generated.resources/"

/**
 * The id carries a "string:" prefix while the key is the bare name. The two numbers are this
 * entry's byte offset and length in the .cvr file, so it covers bytes 10 through 89.
 */
public val Res.string.permission_storage_question_dialog_accept_button: StringResource by lazy {
      StringResource("string:permission_storage_question_dialog_accept_button",
      "permission_storage_question_dialog_accept_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 80),
      ))
    }

/**
 * Entries sit back to back with one byte between them: this one starts at 91 = 10 + 80 + 1, and
 * the next starts at 270 = 91 + 178 + 1. Resizing one entry therefore means moving every later
 * offset.
 */
public val Res.string.permission_storage_question_dialog_message: StringResource by lazy {
      StringResource("string:permission_storage_question_dialog_message",
      "permission_storage_question_dialog_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 91, 178),
      ))
    }

public val Res.string.permission_storage_question_dialog_reject_button: StringResource by lazy {
      StringResource("string:permission_storage_question_dialog_reject_button",
      "permission_storage_question_dialog_reject_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 270, 80),
      ))
    }

public val Res.string.permission_storage_question_dialog_title: StringResource by lazy {
      StringResource("string:permission_storage_question_dialog_title",
      "permission_storage_question_dialog_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 351, 72),
      ))
    }

public val Res.string.permission_storage_settings_dialog_accept_button: StringResource by lazy {
      StringResource("string:permission_storage_settings_dialog_accept_button",
      "permission_storage_settings_dialog_accept_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 424, 100),
      ))
    }

public val Res.string.permission_storage_settings_dialog_message: StringResource by lazy {
      StringResource("string:permission_storage_settings_dialog_message",
      "permission_storage_settings_dialog_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 525, 194),
      ))
    }

public val Res.string.permission_storage_settings_dialog_reject_button: StringResource by lazy {
      StringResource("string:permission_storage_settings_dialog_reject_button",
      "permission_storage_settings_dialog_reject_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 720, 76),
      ))
    }

/**
 * This is the last entry by offset; it ends at 797 + 152 = 949.
 */
public val Res.string.permission_storage_settings_dialog_title: StringResource by lazy {
      StringResource("string:permission_storage_settings_dialog_title",
      "permission_storage_settings_dialog_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 797, 152)))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys must be unique, because put with a repeated name replaces the earlier entry rather than
  // failing.
  map.put("permission_storage_question_dialog_accept_button",
      Res.string.permission_storage_question_dialog_accept_button)
  map.put("permission_storage_question_dialog_message",
      Res.string.permission_storage_question_dialog_message)
  map.put("permission_storage_question_dialog_reject_button",
      Res.string.permission_storage_question_dialog_reject_button)
  map.put("permission_storage_question_dialog_title",
      Res.string.permission_storage_question_dialog_title)
  map.put("permission_storage_settings_dialog_accept_button",
      Res.string.permission_storage_settings_dialog_accept_button)
  map.put("permission_storage_settings_dialog_message",
      Res.string.permission_storage_settings_dialog_message)
  map.put("permission_storage_settings_dialog_reject_button",
      Res.string.permission_storage_settings_dialog_reject_button)
  map.put("permission_storage_settings_dialog_title",
      Res.string.permission_storage_settings_dialog_title)
}
