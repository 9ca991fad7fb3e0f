/*
 * Holds a composable label, in small tertiary-colored text, telling the user the device is not on
 * the body.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.style.dimensions.LocalSpacing

/**
 * Padding is read from LocalSpacing during composition, so it follows the current spacing theme.
 */
internal val deviceNotOnBodyLabel: @Composable () -> Unit = {
    Text(
        text = "Устройство не на теле",
        modifier = Modifier.padding(
            horizontal = LocalSpacing.current.paddingX2,
            vertical = LocalSpacing.current.paddingX1,
        ),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.tertiary,
    )
}
