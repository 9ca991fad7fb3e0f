/*
 * Shows a form field's error message as Material 3 text, in the theme's error colour and
 * labelLarge style, and includes a design-time preview.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.belvavia.app.style.AppTheme

/**
 * The caller's modifier is passed through unchanged, so the call site controls placement and
 * padding.
 */
@Composable
fun FieldErrorText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
@Preview
private fun FieldErrorTextPreview() {
    AppTheme {
        FieldErrorText(
            text = "Field error text",
        )
    }
}
