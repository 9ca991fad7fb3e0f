/*
 * Shows a permission question dialog for camera or gallery access and reports the user's answer as
 * an Action. QuestionDialog wraps QuestionDialogContent in AppAlertDialog. The content picks its
 * icon, title, message and both button labels from the PermissionType. Each button sends an Action
 * that carries that same type, so the handler knows which permission was answered. The composables
 * hold no state of their own; every choice is passed to onAction.
 */
package com.belvavia.app.photo_manager.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_question_dialog_accept_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_question_dialog_message
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_question_dialog_reject_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_camera_question_dialog_title
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_question_dialog_accept_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_question_dialog_message
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_question_dialog_reject_button
import obvalio.lib.photo_manager.impl.generated.resources.permission_gallery_question_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier is applied to the dialog. The inner content always uses its own default
 * modifier, so outer sizing never reaches the padded column.
 */
@Composable
internal fun QuestionDialog(
    type: PermissionType,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        content = {
            QuestionDialogContent(
                type = type,
                onAction = onAction,
            )
        },
        modifier = modifier,
    )
}

/**
 * onAction is the last parameter, so it could be passed as a trailing lambda; the only caller here
 * passes it by name.
 */
@Composable
private fun QuestionDialogContent(
    type: PermissionType,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    Column(
        modifier = modifier.padding(LocalSpacing.current.paddingX4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // contentDescription is null, so accessibility services skip the icon as decorative. The
        // title text below carries the meaning instead.
        Icon(
            imageVector = when (type) {
                // This when is an expression with no else branch, so it must cover every
                // PermissionType value. A new value will fail to compile here and in the four text
                // lookups below until each one handles it.
                PermissionType.Camera -> Icons.Default.CameraAlt
                PermissionType.Gallery -> Icons.Default.PhotoLibrary
            },
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50),
            tint = LocalExtendedColors.current.textPrimary,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // The column aligns its children to the start edge. fillMaxWidth together with
        // TextAlign.Center is what centres the title; without fillMaxWidth the text would wrap at
        // its own width and sit on the left.
        Text(
            text = stringResource(
                when (type) {
                    PermissionType.Camera -> Res.string.permission_camera_question_dialog_title
                    PermissionType.Gallery -> Res.string.permission_gallery_question_dialog_title
                }
            ),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.displaySmall,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // Same centring as the title, but with the smaller titleSmall style for the explanatory
        // message.
        Text(
            text = stringResource(
                when (type) {
                    PermissionType.Camera -> Res.string.permission_camera_question_dialog_message
                    PermissionType.Gallery -> Res.string.permission_gallery_question_dialog_message
                }
            ),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // Both buttons use weight(1f), so they split the row width left after the paddingX4 gap
        // equally, whatever their label lengths.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
            verticalAlignment = Alignment.Top,
        ) {
            // The click lambda is remembered with onAction and type as keys. It keeps the same
            // instance across recompositions and is rebuilt only when either key changes, so a
            // changed type is never sent stale.
            AppButton(
                onClick = remember(onAction, type) { { onAction(Action.OnQuestionRejectButtonClick(type = type)) } },
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.TransparentSecondary,
            ) {
                // The reject label is chosen per type, like the title, so each permission has its
                // own wording.
                Text(
                    text = stringResource(
                        when (type) {
                            PermissionType.Camera -> Res.string.permission_camera_question_dialog_reject_button
                            PermissionType.Gallery -> Res.string.permission_gallery_question_dialog_reject_button
                        }
                    ),
                )
            }
            // Accept is the second child, so it sits at the end side of the row. It uses Primary
            // colours against the reject button's TransparentSecondary, which gives it more
            // emphasis.
            AppButton(
                onClick = remember(onAction, type) { { onAction(Action.OnQuestionAcceptButtonClick(type = type)) } },
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.Primary,
            ) {
                Text(
                    text = stringResource(
                        when (type) {
                            PermissionType.Camera -> Res.string.permission_camera_question_dialog_accept_button
                            PermissionType.Gallery -> Res.string.permission_gallery_question_dialog_accept_button
                        }
                    ),
                )
            }
        }
    }
}
