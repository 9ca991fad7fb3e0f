package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Unlike the colors, a missing provider falls back to BorderWidth() instead of throwing.
 */
val LocalBorderWidth = staticCompositionLocalOf {
    BorderWidth()
}

@JvmField
val localBorderWidth = LocalBorderWidth

/**
 * The same 4 dp step as Spacing: X1 is 4 dp, X0_5 half of it.
 */
data class BorderWidth(
    val borderX0_125: Dp = 0.5.dp,
    val borderX0_25: Dp = 1.dp,
    val borderX0_5: Dp = 2.dp,
    val borderX1: Dp = 4.dp,
)
