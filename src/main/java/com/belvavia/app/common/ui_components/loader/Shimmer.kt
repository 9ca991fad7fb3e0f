/*
 * Paints an animated gradient band over a composable in place of its content, as a loading
 * placeholder. The modifier extension holds an infinite transition whose float value sets where
 * the private brush helper places the gradient on each draw. A preview shows the effect on a
 * rounded box.
 */
package com.belvavia.app.common.ui_components.loader

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

fun Modifier.verticalShimmerBackground(
    shimmerGradientColors: List<Color>?=null,
    animationSpec: DurationBasedAnimationSpec<Float> = ShimmerDefaults.animationSpec,
    shape: Shape? = null,
    enabled: Boolean = true,
) = composed {
    val transition = rememberInfiniteTransition()
    // Progress runs from 0 to 4 in each cycle and is multiplied by the width to give the band's
    // right edge. With a width of 100, the band moves from -100..0 to 300..400. It only crosses
    // the box while progress is below 2.
    val progressState = transition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(animationSpec)
    )
    // A null colour list falls back to ShimmerColors.shimmerDefault.
    val _colors = shimmerGradientColors?: ShimmerColors.shimmerDefault
    if (enabled) {
        val _shape = shape ?: ShimmerDefaults.defaultShape
        // The shimmer is drawn in place of the content.
        clip(_shape).drawWithContent(
            remember<ContentDrawScope.() -> Unit>(
                progressState,
                _colors
            ) {
                {
                    // Reading progressState.value inside the draw lambda means each frame only
                    // redraws, without recomposing. The rounded rect fills the whole clipped area.
                    drawRoundRect(
                        brush = verticalShimmerBrush(
                            size.width,
                            progressState.value*size.width,
                            _colors)
                    )
                }
            }
        )
    } else {
        // When disabled, the modifier is returned unchanged, so the content draws normally with no
        // clip.
        this
    }
}

/**
 * The gradient always spans one width, ending at progress. For example, width 100 and progress 150
 * give startX 50 and endX 150.
 */
private fun verticalShimmerBrush(
    width: Float,
    progress: Float,
    shimmerGradientColors: List<Color>
): Brush {
    return Brush.horizontalGradient(
        colors = shimmerGradientColors,
        startX = progress-width,
        endX = progress
    )
}


@Preview
@Composable
private fun ShimmerItemPreview() {
    Column(
        Modifier
            .width(256.dp)
            .height(400.dp)
            .clip(RoundedCornerShape(24.dp))
            .verticalShimmerBackground()
    ) {
    }
}
