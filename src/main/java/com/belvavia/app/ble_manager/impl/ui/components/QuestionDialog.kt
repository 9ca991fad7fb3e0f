package com.belvavia.app.ble_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.ble_manager.impl.generated.resources.Res
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_accept_button
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_reject_button
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.ble_manager.impl.ui.models.Action
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.lib.ble_manager.impl.generated.resources.Res as BleManagerRes
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_message
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_title

// Content of the question dialog's reject button
internal val questionDialogRejectButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_question_dialog_reject_button))
}

// Content of the question dialog's accept button
internal val questionDialogAcceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_question_dialog_accept_button))
}

/**
 * Only reports the button taps through onAction. Closing the dialog is up to the caller.
 */
@Composable
internal fun QuestionDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    AppAlertDialog(
        modifier = modifier,
        content = {
            QuestionDialogContent(
                onAction = onAction
            )
        }
    )
}

@Composable
private fun QuestionDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {
    // Icon, title, message and buttons are separated by the same paddingX4 gap that pads the
    // column.
    Column(
        modifier = modifier
            .padding(LocalSpacing.current.paddingX4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            imageVector = Icons.Default.Bluetooth,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50),
            tint = LocalExtendedColors.current.textPrimary
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        Text(
            text = stringResource(BleManagerRes.string.permission_bluetooth_question_dialog_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        Text(
            text = stringResource(BleManagerRes.string.permission_bluetooth_question_dialog_message),
            modifier = Modifier
                .fillMaxWidth(),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // The reject button comes first and the accept button second, so the accept button sits on
        // the end side.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
            verticalAlignment = Alignment.Top
        ) {
            AppButton(
                onClick = { onAction(Action.OnQuestionRejectButtonClick) },
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.TransparentSecondary
            ) {
                Text(
                    text = stringResource(BleManagerRes.string.permission_bluetooth_question_dialog_reject_button)
                )
            }
            AppButton(
                onClick = { onAction(Action.OnQuestionAcceptButtonClick) },
                modifier = Modifier.weight(1f),
                colors = ButtonColorsType.Primary
            ) {
                Text(
                    text = stringResource(BleManagerRes.string.permission_bluetooth_question_dialog_accept_button)
                )
            }
        }
    }
}
