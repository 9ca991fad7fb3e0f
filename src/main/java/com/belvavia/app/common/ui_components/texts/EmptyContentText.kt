/*
 * Shows a placeholder message in the extended palette's secondary text colour with the theme's
 * medium label style; callers can only change the text and the modifier.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.belvavia.app.style.colors.LocalExtendedColors

@Composable
fun EmptyContentText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalExtendedColors.current.textSecondary,
        style = MaterialTheme.typography.labelMedium
    )
}
