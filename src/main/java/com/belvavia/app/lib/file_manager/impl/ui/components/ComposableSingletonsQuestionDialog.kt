/*
 * Supplies the label content for the storage-permission question dialog's two buttons, each a
 * composable RowScope lambda that renders a localized string resource as Text.
 */
package com.belvavia.app.lib.file_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.file_manager.impl.generated.resources.Res
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_accept_button
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_question_dialog_reject_button
import org.jetbrains.compose.resources.stringResource

/**
 * Kept as a top-level val, so every caller and recomposition receives this same lambda instance
 * instead of a new one.
 */
internal val questionDialogRejectButtonContent: @Composable (RowScope.() -> Unit) = {
	Text(text = stringResource(Res.string.permission_storage_question_dialog_reject_button))
}

internal val questionDialogAcceptButtonContent: @Composable (RowScope.() -> Unit) = {
	Text(text = stringResource(Res.string.permission_storage_question_dialog_accept_button))
}
