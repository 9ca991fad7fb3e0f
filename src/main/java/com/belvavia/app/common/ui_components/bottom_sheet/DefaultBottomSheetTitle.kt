/*
 * Shows a bottom sheet heading as Text in the theme's tertiary color and headlineMedium style,
 * with the caller's modifier applied.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DefaultBottomSheetTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.tertiary,
        style = MaterialTheme.typography.headlineMedium
    )
}
