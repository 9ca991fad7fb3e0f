package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The same 4 dp step as Spacing: X1 is 4 dp, X0_5 half of it.
 */
data class ButtonHeight(
    val heightX6: Dp = 24.dp,
    val heightX9: Dp = 36.dp,
    val heightX10: Dp = 40.dp,
    val heightX12: Dp = 48.dp,
    val heightX12_5: Dp = 50.dp,
)

val LocalButtonHeight = staticCompositionLocalOf {
    ButtonHeight()
}
