package com.belvavia.app.common.ui_components.loader

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.belvavia.app.style.dimensions.CornerRadii

/**
 * The band's colors: the edges match the background so only the middle highlight moves.
 */
object ShimmerColors {
    val shimmerDefault: List<Color> = listOf(
        Color(0xFFF1F1F1),
        Color(0xFFD9D9D9),
        Color(0xFFF1F1F1),
    )
}

object ShimmerDefaults {
    /**
     * One sweep of the band, at a constant speed.
     */
    val animationSpec: DurationBasedAnimationSpec<Float> = tween(
        durationMillis = 1500,
        easing = LinearEasing
    )

    val defaultShape: Shape = RoundedCornerShape(CornerRadii().cornersX2)
}
