/*
 * Converts between dp and pixels with the composition's current LocalDensity, so these can be
 * called only from composables.
 */
package com.belvavia.app.common.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.dpToPx(): Float {
	return LocalDensity.current.run {
		this@dpToPx.toPx()
	}
}

@Composable
fun Int.pxToDp(): Dp {
	// Int and Float pixel counts use the same toDp conversion from the density scope.
	return LocalDensity.current.run {
		this@pxToDp.toDp()
	}
}

@Composable
fun Float.pxToDp(): Dp {
	return LocalDensity.current.run {
		this@pxToDp.toDp()
	}
}
