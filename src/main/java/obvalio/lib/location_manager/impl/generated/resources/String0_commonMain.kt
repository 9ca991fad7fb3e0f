/*
 * Declares the module's eight common-main string resources as lazy extension properties on
 * Res.string, each pointing at one slice of a single compiled strings file, and registers them by
 * name. Every property builds its StringResource on first access and reuses it afterward. The
 * collector function at the end reads each property, which forces its creation, and stores it in a
 * map the caller supplies; ActualResourceCollectors uses it to fill allStringResources.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.location_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix that matches the one Res.readBytes and Res.getUri prepend, so the file paths
 * below resolve inside the same directory.
 */
private const val MD: String = "composeResources/obvalio.lib.location_manager.impl.generated.resources/"

/**
 * Each StringResource gets an id with a string: prefix and a bare key; the bare key is the one the
 * collector uses as its map key.
 */
internal val Res.string.permission_location_question_dialog_accept_button: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_question_dialog_accept_button",
            "permission_location_question_dialog_accept_button",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 81),
            )
        )
    }

internal val Res.string.permission_location_question_dialog_message: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_question_dialog_message",
            "permission_location_question_dialog_message",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 92, 291),
            )
        )
    }

internal val Res.string.permission_location_question_dialog_reject_button: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_question_dialog_reject_button",
            "permission_location_question_dialog_reject_button",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 384, 81),
            )
        )
    }

internal val Res.string.permission_location_question_dialog_title: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_question_dialog_title",
            "permission_location_question_dialog_title",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 466, 77),
            )
        )
    }

internal val Res.string.permission_location_settings_dialog_accept_button: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_settings_dialog_accept_button",
            "permission_location_settings_dialog_accept_button",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 544, 101),
            )
        )
    }

internal val Res.string.permission_location_settings_dialog_message: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_settings_dialog_message",
            "permission_location_settings_dialog_message",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 646, 179),
            )
        )
    }

internal val Res.string.permission_location_settings_dialog_reject_button: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_settings_dialog_reject_button",
            "permission_location_settings_dialog_reject_button",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 826, 77),
            )
        )
    }

internal val Res.string.permission_location_settings_dialog_title: StringResource by
    lazy {
        org.jetbrains.compose.resources.StringResource(
            "string:permission_location_settings_dialog_title",
            "permission_location_settings_dialog_title",
            setOf(
                ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 904, 137),
            )
        )
    }

/**
 * Uses put, so an entry with the same key is replaced; calling it twice on one map leaves the same
 * eight entries.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
    // Reading each Res.string property here runs its lazy initializer, so all eight resources
    // exist once this returns.
    map.put("permission_location_question_dialog_accept_button",
        Res.string.permission_location_question_dialog_accept_button)
    map.put("permission_location_question_dialog_message",
        Res.string.permission_location_question_dialog_message)
    map.put("permission_location_question_dialog_reject_button",
        Res.string.permission_location_question_dialog_reject_button)
    map.put("permission_location_question_dialog_title",
        Res.string.permission_location_question_dialog_title)
    map.put("permission_location_settings_dialog_accept_button",
        Res.string.permission_location_settings_dialog_accept_button)
    map.put("permission_location_settings_dialog_message",
        Res.string.permission_location_settings_dialog_message)
    map.put("permission_location_settings_dialog_reject_button",
        Res.string.permission_location_settings_dialog_reject_button)
    map.put("permission_location_settings_dialog_title",
        Res.string.permission_location_settings_dialog_title)
}
