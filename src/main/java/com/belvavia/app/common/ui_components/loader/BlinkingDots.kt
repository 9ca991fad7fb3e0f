/*
 * Draws a row of circular dots whose opacity and size pulse back and forth forever, with each dot
 * delayed so the pulse travels along the row. One infinite transition drives two float animations
 * per dot, and the values are applied in a graphics layer. A light/dark preview shows the default
 * loader centred on the theme background.
 */
package com.belvavia.app.common.ui_components.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp

import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

/**
 * Size and spacing defaults are read from composition locals, so they follow the theme in effect
 * at the call site; when both brush and color are given, brush wins.
 */
@Composable
fun BlinkingDots(
    modifier: Modifier = Modifier,
    dots: Int = 3,
    dotSize: Dp = LocalSize.current.sizeX2,
    space: Dp = LocalSpacing.current.paddingX1_5,
    color: Color = MaterialTheme.colorScheme.primary,
    brush: Brush? = null,
    durationMillis: Int = 600,
    minAlpha: Float = 0.2f,
    maxAlpha: Float = 1f,
    minScale: Float = 0.7f,
    maxScale: Float = 1f,
) {
    val dotDrawModifier =
        if (brush != null) Modifier.background(brush = brush, CircleShape) else Modifier.background(
            color = color, shape = CircleShape
        )
    val transition = rememberInfiniteTransition(label = "BlinkingDots")

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The delay is (durationMillis / dots) * i with integer division. With the defaults, 600 /
        // 3 = 200, so the dots start at 0, 200 and 400 ms. A dots value of zero or less runs no
        // iterations, so the division is never reached.
        repeat(dots) { i ->
            // Each dot starts its animation later than the previous one, giving a wave effect
            val alpha = transition.animateFloat(
                initialValue = minAlpha,
                targetValue = maxAlpha,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(((durationMillis / dots) * i))
                ),
                label = "DotAlpha$i"
            )
            // This uses the same duration and offset as alpha, so each dot is faintest when
            // smallest. Reverse mode makes one full cycle 2 × durationMillis, which is 1200 ms by
            // default.
            val scale = transition.animateFloat(
                initialValue = minScale,
                targetValue = maxScale,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(((durationMillis / dots) * i))
                ),
                label = "DotScale$i"
            )

            // The background comes after graphicsLayer, so the fill is drawn inside the layer and
            // fades and scales with it. Layout still reserves the full dotSize, so spacing stays
            // fixed while dots shrink.
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .graphicsLayer {
                        // The state values are read inside the layer block, so each animation
                        // frame updates only the layer rather than recomposing the row.
                        this.alpha = alpha.value
                        this.scaleY = scale.value
                        this.scaleX = scale.value
                    }
                    .then(dotDrawModifier)
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun BlinkingDotsPreview() {
    // AppTheme supplies the size, spacing and colour scheme values that the defaults read.
    AppTheme {
        Surface {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                BlinkingDots()
            }
        }
    }
}
