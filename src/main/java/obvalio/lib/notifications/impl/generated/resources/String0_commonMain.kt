/*
 * Defines the eight permission dialog strings as lazy StringResource values on Res.string and
 * registers them by key for Res.allStringResources. Each value points to one slice of a single
 * strings.commonMain.cvr file under the MD prefix, given as an offset and a length. Nothing is
 * built until a property or the collector is first read.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.notifications.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This is the same prefix that Res.readBytes and Res.getUri prepend, so the item paths below stay
 * inside this module's resource folder; keep the two in step.
 */
private const val MD = "composeResources/obvalio.lib.notifications.impl.generated.resources/"

/**
 * Each map key equals the resource's key field. put overwrites, so a repeated key would keep only
 * the later entry. Reading each property here also runs its lazy initializer.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("permission_notifications_question_dialog_accept_button", Res.string.permission_notifications_question_dialog_accept_button)
  map.put("permission_notifications_question_dialog_message", Res.string.permission_notifications_question_dialog_message)
  map.put("permission_notifications_question_dialog_reject_button", Res.string.permission_notifications_question_dialog_reject_button)
  map.put("permission_notifications_question_dialog_title", Res.string.permission_notifications_question_dialog_title)
  map.put("permission_notifications_settings_dialog_accept_button",
      Res.string.permission_notifications_settings_dialog_accept_button)
  map.put("permission_notifications_settings_dialog_message", Res.string.permission_notifications_settings_dialog_message)
  map.put("permission_notifications_settings_dialog_reject_button",
      Res.string.permission_notifications_settings_dialog_reject_button)
  map.put("permission_notifications_settings_dialog_title", Res.string.permission_notifications_settings_dialog_title)
}

/**
 * The lazy delegate builds this once on first access and then caches it. The id is the key with a
 * string: prefix. The single ResourceItem has an empty qualifier set, so every locale and
 * configuration resolves to this one entry, which starts at byte 10 and is 86 bytes long.
 */
internal val Res.string.permission_notifications_question_dialog_accept_button: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_question_dialog_accept_button",
    key = "permission_notifications_question_dialog_accept_button",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 10, 86),
    )
)
    }

/**
 * Entries sit back to back with one byte between them: the previous one spans 10 to 96 (10 + 86),
 * and this one starts at 97.
 */
internal val Res.string.permission_notifications_question_dialog_message: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_question_dialog_message",
    key = "permission_notifications_question_dialog_message",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 97, 192),
    )
)
    }

internal val Res.string.permission_notifications_question_dialog_reject_button: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_question_dialog_reject_button",
    key = "permission_notifications_question_dialog_reject_button",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 290, 86),
    )
)
    }

internal val Res.string.permission_notifications_question_dialog_title: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_question_dialog_title",
    key = "permission_notifications_question_dialog_title",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 377, 86),
    )
)
    }

/**
 * The chain continues: 377 + 86 = 463, so this entry begins at 464 and its 106 bytes end at 570.
 */
internal val Res.string.permission_notifications_settings_dialog_accept_button: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_settings_dialog_accept_button",
    key = "permission_notifications_settings_dialog_accept_button",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 464, 106),
    )
)
    }

internal val Res.string.permission_notifications_settings_dialog_message: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_settings_dialog_message",
    key = "permission_notifications_settings_dialog_message",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 571, 184),
    )
)
    }

internal val Res.string.permission_notifications_settings_dialog_reject_button: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_settings_dialog_reject_button",
    key = "permission_notifications_settings_dialog_reject_button",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 756, 82),
    )
)
    }

/**
 * This is the last entry in the file: 756 + 82 = 838 ends the previous one, and this one runs from
 * 839 for 142 bytes.
 */
internal val Res.string.permission_notifications_settings_dialog_title: StringResource by
    lazy {
    StringResource(
  id = "string:permission_notifications_settings_dialog_title",
    key = "permission_notifications_settings_dialog_title",
    items = setOf<ResourceItem>(
    ResourceItem(setOf(
    ), "${MD}values/strings.commonMain.cvr", 839, 142),
    )
)
    }
