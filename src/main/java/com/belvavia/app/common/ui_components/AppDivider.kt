/*
 * Draws a full-width horizontal line in the theme's secondary color, with thickness taken from
 * LocalBorderWidth.
 */
package com.belvavia.app.common.ui_components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.style.dimensions.LocalBorderWidth

@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the line spans whatever width those
    // modifiers leave.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = LocalBorderWidth.current.borderX0_125,
        color = MaterialTheme.colorScheme.secondary
    )
}
