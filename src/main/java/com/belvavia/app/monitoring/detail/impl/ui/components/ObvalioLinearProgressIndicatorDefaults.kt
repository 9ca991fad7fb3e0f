/*
 * Supplies the indicator's default height and brushes. The brush getters read theme composition
 * locals, so they can only be read during composition.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.belvavia.app.style.colors.LocalExtendedColors

object ObvalioLinearProgressIndicatorDefaults {
    val height = 12.dp

    val backgroundBrush: Brush
        /**
         * Both stops use the separator color, which gives a solid fill.
         */
        @Composable get() = Brush.horizontalGradient(
            listOf(
                LocalExtendedColors.current.separator,
                LocalExtendedColors.current.separator,
            ),
        )

    val indicatorBrush: Brush
        /**
         * Fades from the success color to the theme's primary color.
         */
        @Composable get() = Brush.horizontalGradient(
            listOf(
                LocalExtendedColors.current.success,
                MaterialTheme.colorScheme.primary,
            ),
        )
}
