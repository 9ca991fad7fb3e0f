package com.belvavia.app.ble_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.ble_manager.impl.generated.resources.Res
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_accept_button
import obvalio.lib.ble_manager.impl.generated.resources.permission_bluetooth_question_dialog_reject_button
import org.jetbrains.compose.resources.stringResource

// Content of the question dialog's reject button
internal val questionDialogRejectButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_question_dialog_reject_button))
}

// Content of the question dialog's accept button
internal val questionDialogAcceptButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.permission_bluetooth_question_dialog_accept_button))
}
