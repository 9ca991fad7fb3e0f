package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The same 4 dp step as Spacing: X1 is 4 dp, X0_5 half of it.
 */
data class Elevation(
    val elevationX0_5: Dp = 2.dp,
    val elevationX1: Dp = 4.dp,
)

val LocalElevation = staticCompositionLocalOf {
    Elevation()
}
