package com.belvavia.app.ble_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.ble_manager.impl.generated.resources.Res
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_accept_button
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_settings_dialog_reject_button
import org.jetbrains.compose.resources.stringResource

// Content of the settings dialog's accept button
internal val settingsDialogAcceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_settings_dialog_accept_button))
}

// Content of the settings dialog's reject button
internal val settingsDialogRejectButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_settings_dialog_reject_button))
}
