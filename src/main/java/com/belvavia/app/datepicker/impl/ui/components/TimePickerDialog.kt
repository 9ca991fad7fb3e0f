package com.belvavia.app.datepicker.impl.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerDialog as MaterialTimePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Dialog frame for a time picker: the caller passes the picker as content and reads the chosen
 * time in onConfirm. Cancel and dismissal outside the dialog both call onDismiss.
 */
@Composable
internal fun TimePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    MaterialTimePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, content = nextButtonContent)
        },
        title = emptyContent,
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss, content = cancelButtonContent)
        },
        content = content,
    )
}
