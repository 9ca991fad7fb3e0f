/*
 * Shows an alert dialog that asks the user to open settings for a camera or gallery permission and
 * reports whether they accept or reject. SettingsDialog only wraps SettingsDialogContent in
 * AppAlertDialog and passes the permission type and callback through unchanged. The content picks
 * its title, message and both button labels from string resources by that type. Each button sends
 * an Action that carries the same type, so one handler can tell which permission the answer
 * belongs to. The dialog keeps no state of its own.
 */
package com.belvavia.app.photo_manager.impl.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.photo_manager.impl.ui.models.Action
import com.belvavia.app.photo_manager.platform.api.PermissionType
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.lib.photo_manager.impl.generated.resources.Res
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_settings_dialog_accept_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_settings_dialog_message
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_settings_dialog_reject_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_settings_dialog_title
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_settings_dialog_accept_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_settings_dialog_message
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_settings_dialog_reject_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_settings_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * The content lambda goes to AppAlertDialog as its first positional argument. The caller's
 * modifier styles the dialog itself, while the inner content always gets its default Modifier.
 */
@Composable
internal fun SettingsDialog(
    type: PermissionType,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) = AppAlertDialog(
    {
        SettingsDialogContent(
            type = type,
            onAction = onAction,
        )
    },
    modifier = modifier,
)

/**
 * Because modifier sits before onAction, a caller that leaves out modifier must pass onAction by
 * name, as SettingsDialog does.
 */
@Composable
private fun SettingsDialogContent(
    type: PermissionType,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) = Column(
    modifier = modifier
        .padding(LocalSpacing.current.paddingX4),
) {
    // The icon is decorative, so contentDescription is null and accessibility services skip it;
    // the title text below carries the meaning.
    Icon(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(LocalSize.current.sizeX50),
        imageVector = Icons.Default.Settings,
        tint = LocalExtendedColors.current.textPrimary,
        contentDescription = null,
    )

    // Icon, title, message and the first button are all separated by the same paddingX4 gap.
    VerticalSpacer(LocalSpacing.current.paddingX4)

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
            when (type) {
                // This when has no else, so it compiles only while Camera and Gallery cover every
                // PermissionType. A new type breaks this and the three matching when blocks below
                // until each gets its own string.
                PermissionType.Camera -> Res.string.permission_camera_settings_dialog_title
                PermissionType.Gallery -> Res.string.permission_gallery_settings_dialog_title
            },
        ),
        color = LocalExtendedColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displaySmall,
    )

    VerticalSpacer(LocalSpacing.current.paddingX4)

    // For Gallery, the message comes from the gallery resource; for Camera, from the camera one.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
            when (type) {
                PermissionType.Camera -> Res.string.permission_camera_settings_dialog_message
                PermissionType.Gallery -> Res.string.permission_gallery_settings_dialog_message
            },
        ),
        color = LocalExtendedColors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleSmall,
    )

    VerticalSpacer(LocalSpacing.current.paddingX4)

    // The accept button is the primary action. It sends OnSettingsAcceptButtonClick with the
    // dialog's type, for example Camera.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColorsType.Primary,
        onClick = {
            onAction(Action.OnSettingsAcceptButtonClick(type = type))
        },
    ) {
        Text(
            text = stringResource(
                when (type) {
                    PermissionType.Camera -> Res.string.permission_camera_settings_dialog_accept_button
                    PermissionType.Gallery -> Res.string.permission_gallery_settings_dialog_accept_button
                },
            ),
        )
    }

    // The narrower paddingX2 gap keeps the two buttons visually grouped, apart from the text above
    // them.
    VerticalSpacer(LocalSpacing.current.paddingX2)

    // The reject button is the transparent secondary action. It sends OnSettingsRejectButtonClick
    // with the same type, leaving the caller to decide what rejection does.
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonColorsType.TransparentSecondary,
        onClick = {
            onAction(Action.OnSettingsRejectButtonClick(type = type))
        },
    ) {
        Text(
            text = stringResource(
                when (type) {
                    PermissionType.Camera -> Res.string.permission_camera_settings_dialog_reject_button
                    PermissionType.Gallery -> Res.string.permission_gallery_settings_dialog_reject_button
                },
            ),
        )
    }
}
