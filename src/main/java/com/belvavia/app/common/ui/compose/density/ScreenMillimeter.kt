/*
 * Holds how many pixels make one millimetre on each screen axis.
 */
package com.belvavia.app.common.ui.compose.density

data class ScreenMillimeter(
	val xPixelsInMillimeter: Float,
	val yPixelsInMillimeter: Float,
)
