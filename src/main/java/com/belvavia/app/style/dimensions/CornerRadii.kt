package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The same 4 dp step as Spacing: X1 is 4 dp, X0_5 half of it.
 */
data class CornerRadii(
    val cornersX1: Dp = 4.dp,
    val cornersX1_5: Dp = 6.dp,
    val cornersX2: Dp = 8.dp,
    val cornersX2_5: Dp = 10.dp,
    val cornersX3: Dp = 12.dp,
    val cornersX4: Dp = 16.dp,
    val cornersX7_5: Dp = 30.dp,
)

val LocalCornerRadii = staticCompositionLocalOf {
    CornerRadii()
}

@JvmField
val localCornerRadii = LocalCornerRadii
