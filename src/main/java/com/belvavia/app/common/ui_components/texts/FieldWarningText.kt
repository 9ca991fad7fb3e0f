/*
 * Shows a form field's warning message in the same labelLarge style as FieldErrorText, coloured
 * from the extended colour set because the Material scheme has no warning role.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors

@Composable
fun FieldWarningText(text: String, modifier: Modifier = Modifier) {
    // The warning colour is read from a composition local, so it follows whatever extended colours
    // the nearest provider supplies.
    Text(
        text = text,
        modifier = modifier,
        color = LocalExtendedColors.current.warning,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
@Preview
private fun FieldWarningTextPreview() {
    AppTheme {
        FieldWarningText(
            text = "Field warning text"
        )
    }
}
