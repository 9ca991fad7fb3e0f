/*
 * Defines the padding and gap scale as dp values on the 4 dp step, with padding0 as the zero gap.
 * A static composition local gives composables this default scale unless a theme provides its own.
 * A name maps to its value by multiplying the number after X by 4, with the underscore standing
 * for the decimal point: paddingX4_5 is 4.5 × 4 = 18 dp and paddingX17 is 68 dp.
 */
package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One 4 dp step: X1 is 4 dp, X0_5 half of it, X31_5 is 126 dp.
 */
data class Spacing(
    val padding0: Dp = 0.dp,
    val paddingX0_5: Dp = 2.dp,
    val paddingX1: Dp = 4.dp,
    val paddingX1_5: Dp = 6.dp,
    val paddingX2: Dp = 8.dp,
    val paddingX2_5: Dp = 10.dp,
    val paddingX3: Dp = 12.dp,
    val paddingX3_5: Dp = 14.dp,
    val paddingX4: Dp = 16.dp,
    val paddingX4_5: Dp = 18.dp,
    val paddingX5: Dp = 20.dp,
    val paddingX6: Dp = 24.dp,
    val paddingX6_5: Dp = 26.dp,
    val paddingX7: Dp = 28.dp,
    val paddingX7_5: Dp = 30.dp,
    val paddingX8: Dp = 32.dp,
    val paddingX8_5: Dp = 34.dp,
    val paddingX9: Dp = 36.dp,
    val paddingX9_5: Dp = 38.dp,
    val paddingX10: Dp = 40.dp,
    val paddingX12: Dp = 48.dp,
    val paddingX13: Dp = 52.dp,
    val paddingX14: Dp = 56.dp,
    val paddingX15: Dp = 60.dp,
    val paddingX17: Dp = 68.dp,
    val paddingX18: Dp = 72.dp,
    val paddingX20: Dp = 80.dp,
    val paddingX31_5: Dp = 126.dp,
)

/**
 * With no provider above, LocalSpacing.current yields a Spacing with the defaults listed here.
 */
val LocalSpacing = staticCompositionLocalOf {
    Spacing()
}

@JvmField
val localSpacing = LocalSpacing
