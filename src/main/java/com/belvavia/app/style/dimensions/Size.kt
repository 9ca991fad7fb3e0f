/*
 * Holds the app's fixed component sizes on the 4 dp grid and hands composables one default set
 * through a static composition local. The number after X times 4 gives the default, with the
 * underscore as the decimal point: sizeX19_5 is 19.5 × 4 = 78 dp.
 */
package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The same 4 dp step as Spacing: X1 is 4 dp, X0_5 half of it.
 */
data class Size(
    val sizeX0_5: Dp = 2.dp,
    val sizeX1: Dp = 4.dp,
    val sizeX2: Dp = 8.dp,
    val sizeX2_5: Dp = 10.dp,
    val sizeX4: Dp = 16.dp,
    val sizeX5: Dp = 20.dp,
    val sizeX6: Dp = 24.dp,
    val sizeX7: Dp = 28.dp,
    val sizeX8: Dp = 32.dp,
    val sizeX10: Dp = 40.dp,
    val sizeX11: Dp = 44.dp,
    val sizeX12: Dp = 48.dp,
    val sizeX13: Dp = 52.dp,
    val sizeX14: Dp = 56.dp,
    val sizeX16: Dp = 64.dp,
    val sizeX19_5: Dp = 78.dp,
    val sizeX25: Dp = 100.dp,
    val sizeX30: Dp = 120.dp,
    val sizeX36: Dp = 144.dp,
    val sizeX38: Dp = 152.dp,
    val sizeX50: Dp = 200.dp,
    val sizeX58: Dp = 232.dp,
)

/**
 * Readers get a Size with the defaults above when no provider sits above them. Because the local
 * is static, providing a new Size recomposes the whole subtree under the provider rather than only
 * its readers.
 */
val LocalSize = staticCompositionLocalOf {
    Size()
}

@JvmField
val localSize = LocalSize
