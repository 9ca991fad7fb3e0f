package com.belvavia.app.ble_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.ble_manager.impl.generated.resources.Res
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_accept_button
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_reject_button
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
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
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_message
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_title

// Content of the settings dialog's accept button
internal val settingsDialogAcceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_settings_dialog_accept_button))
}

// Content of the settings dialog's reject button
internal val settingsDialogRejectButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_settings_dialog_reject_button))
}

/**
 * Shows the Bluetooth settings prompt. Its only outputs are the two actions sent through onAction:
 * OnSettingsAcceptButtonClick from OK and OnSettingsRejectButtonClick from Cancel.
 */
@Composable
internal fun SettingsDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the dialog container, so the content column always starts from
    // a default Modifier.
    AppAlertDialog(
        modifier = modifier,
        content = {
            SettingsDialogContent(
                onAction = onAction
            )
        }
    )
}

@Composable
private fun SettingsDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {
    Column(
        modifier = modifier
            .padding(LocalSpacing.current.paddingX4)
    ) {
        // contentDescription is null because the icon is decorative; the title right below carries
        // the meaning for screen readers.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50),
            imageVector = Icons.Default.Settings,
            contentDescription = null,
            tint = LocalExtendedColors.current.textPrimary
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        // fillMaxWidth lets TextAlign.Center centre each wrapped line across the column; without
        // it, short text would sit at the column's start edge.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(Res.string.permission_bluetooth_settings_dialog_title),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(Res.string.permission_bluetooth_settings_dialog_message),
            color = LocalExtendedColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX4)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.Primary,
            content = { Text(text = stringResource(Res.string.permission_bluetooth_settings_dialog_accept_button)) },
            onClick = { onAction(Action.OnSettingsAcceptButtonClick) }
        )

        // This gap is half the others, so the two buttons read as one group.
        VerticalSpacer(height = LocalSpacing.current.paddingX2)

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.TransparentSecondary,
            content = { Text(text = stringResource(Res.string.permission_bluetooth_settings_dialog_reject_button)) },
            onClick = { onAction(Action.OnSettingsRejectButtonClick) }
        )
    }
}
