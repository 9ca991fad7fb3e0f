/*
 * Draws a centered row of count pills, with one full-opacity pill that stretches toward the next
 * slot and then slides onto it. Index changes are animated over 300 ms. When the progress lambda
 * returns a non-null value, that value places and sizes the selected pill directly and the
 * animation is ignored. Pill size and gap come from ListIndicatorsDefaults and the corner radius
 * from LocalCornerRadii, all converted to pixels before drawing.
 */
package com.belvavia.app.tutorial.impl.ui.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Fill
import com.belvavia.app.common.ui.compose.extensions.dpToPx
import com.belvavia.app.style.dimensions.LocalCornerRadii
import kotlin.math.abs

@Composable
fun ListIndicators(
	currentIndex: Int,
	count: Int,
	modifier: Modifier = Modifier,
	progress: () -> Float? = { null },
) {
	// Animate pills
	val selectedIndexAnimated by animateFloatAsState(
		targetValue = currentIndex.coerceAtLeast(0).toFloat(),
		animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
		label = "list_indicators_animation"
	)
	val color = MaterialTheme.colorScheme.primary
	val indicatorSize = ListIndicatorsDefaults.size.dpToPx()
	val indicatorPadding = ListIndicatorsDefaults.paddingBetween.dpToPx()
	val shapeRadius = LocalCornerRadii.current.cornersX1_5.dpToPx()
	// Total row width is count pills plus the gaps between them; for example, size 20, gap 8 and
	// count 3 give 28 * 3 - 8 = 76.
	val widthIndicator = remember(count) { (indicatorSize + indicatorPadding) * count - indicatorPadding }
	Canvas(modifier = modifier.fillMaxWidth()) {
		// Subtracting half the row width from the canvas center keeps the row centered
		// horizontally.
		val startX = (center.x - widthIndicator / 2)

		// Simple animation
		var selectedIndexLocal = selectedIndexAnimated
		val pageProgress = progress()
		val itemPosition: Float
		val itemWidth: Float
		if (pageProgress != null) {
			// The stretch term reduces to size + gap, so at progress 0.5 the width is 2 * size +
			// gap and covers two slots.
			itemWidth = indicatorSize + abs((2 * (indicatorSize + indicatorPadding) - indicatorPadding - indicatorSize) * (pageProgress * 2))
			// Positive progress keeps the left edge on the current slot and grows rightward;
			// negative progress moves the left edge back, reaching one slot earlier at -0.5.
			itemPosition = currentIndex.toFloat() + if (pageProgress > 0) 0f else pageProgress * 2
		} else {
			// The fractional part of the animated index, from 0 up to just below 1, measures how
			// far the transition has gone.
			val delta = selectedIndexLocal - selectedIndexLocal.toInt()
			// Stretch factor of the selected pill, peaks in the middle of the transition
			val growth = 4 * delta
			itemWidth =
				indicatorSize + (2 * (indicatorSize + indicatorPadding) - indicatorPadding - indicatorSize) * ((1f - delta) * growth)
			// Tracing one step: at delta 0.5, growth is 2 and the width factor is 1, so the pill
			// spans two slots from the current index. At delta 0.75, the factor is 0.25 * 3 = 0.75
			// and the position is index + 0.25.
			itemPosition = selectedIndexLocal.toInt() + if (delta <= 0.5f) 0f else growth * (delta - 1f) + 1
		}

		// Draw unselected pills
		repeat(count) {
			// All pills are drawn first at reduced alpha, so the selected pill painted afterwards
			// sits on top of them.
			drawRoundRect(
				color = color,
				topLeft = Offset(startX + (indicatorSize + indicatorPadding) * it, 0f),
				size = Size(indicatorSize, indicatorSize),
				cornerRadius = CornerRadius(shapeRadius),
				style = Fill,
				alpha = ListIndicatorsDefaults.unselectedAlpha
			)
		}

		// Draw selected pill
		drawRoundRect(
			color = color,
			topLeft = Offset(startX + (indicatorSize + indicatorPadding) * itemPosition, 0f),
			size = Size(itemWidth, indicatorSize),
			cornerRadius = CornerRadius(shapeRadius),
			style = Fill,
		)
	}
}
