/*
 * Draws a rounded horizontal progress bar on a Canvas. A full-width background line is drawn
 * first, then a foreground line from zero to the progress fraction over it. One shared helper
 * turns the fractions into pixel ends and mirrors them for right-to-left layouts.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun ObvalioLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = ObvalioLinearProgressIndicatorDefaults.height,
    indicatorBrush: Brush = ObvalioLinearProgressIndicatorDefaults.indicatorBrush,
    backgroundBrush: Brush = ObvalioLinearProgressIndicatorDefaults.backgroundBrush,
) {
    Canvas(
        modifier = modifier
            .height(height),
    ) {
        // The stroke width equals the Canvas height, so each line fills the bar vertically.
        val strokeWidth = size.height
        drawLinearIndicatorBackground(backgroundBrush, strokeWidth)
        drawLinearIndicator(0f, progress, indicatorBrush, strokeWidth)
    }
}

private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Brush,
    strokeWidth: Float,
) {
    val width = size.width
    val height = size.height
    // Start drawing from the vertical center of the stroke
    val yOffset = height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the span is mirrored. With a width of 100, the fractions 0 to 0.3
    // give 0 to 30 in left-to-right but 70 to 100 here.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    drawLine(
        brush = color,
        start = Offset(barStart, yOffset),
        end = Offset(barEnd, yOffset),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}

/**
 * Reuses the indicator helper over the full 0 to 1 span.
 */
private fun DrawScope.drawLinearIndicatorBackground(
    color: Brush,
    strokeWidth: Float,
) = drawLinearIndicator(0f, 1f, color, strokeWidth)
