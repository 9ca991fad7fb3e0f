/*
 * Supplies the indicator's look: a circular shape, a 0.2 alpha for unselected pills, and a pill
 * size and gap read from the current size and spacing locals.
 */
package com.belvavia.app.tutorial.impl.ui.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

internal object ListIndicatorsDefaults {
	val shape: RoundedCornerShape = CircleShape

	const val unselectedAlpha: Float = 0.2f

	/**
	 * Read-only composable getters can only be read during composition, and they return the
	 * dimensions provided at that point.
	 */
	val size: Dp
		@Composable
		@ReadOnlyComposable
		get() = LocalSize.current.sizeX2_5

	val paddingBetween: Dp
		@Composable
		@ReadOnlyComposable
		get() = LocalSpacing.current.paddingX2
}
