package com.belvavia.app.common.ui_components.modifiers

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp

import com.belvavia.app.common.ui.compose.extensions.dpToPx
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalBorderWidth
import com.belvavia.app.style.dimensions.LocalCornerRadii

/**
 * Обводка по контуру, которая укорачивается по мере роста прогресса, с меняющимся цветом.
 *
 * Логика цвета с «прерыванием»:
 *  - до 70% цвет плавно переходит от success к error;
 *  - при переходе через 70% включается бесконечная анимация мигания
 *    между текущим цветом и onPrimary, на каждый цикл — 250мс;
 *  - при прогрессе 1f цвет = error, мигание продолжается.
 *
 * Прогресс берется в диапазоне 0f..1f; при null обводка не рисуется.
 */
@Composable
fun Modifier.progressBorderRectModifier(
    progress: Float?,
    borderWidth: Dp = LocalBorderWidth.current.borderX1,
    cornerRadius: Dp = LocalCornerRadii.current.cornersX3,
    durationInMillis: Int = 1000
): Modifier = composed {
    // A null progress yields a plain Modifier, so nothing is drawn and none of the animations
    // below are started.
    progress ?: return@composed Modifier

    val borderWidthPx = borderWidth.dpToPx()
    val cornerPx = cornerRadius.dpToPx()

    // Out-of-range values are pinned, so 1.4f draws as 1f and gives the pure error color.
    val clamped = progress.coerceIn(0f, 1f)

    // Анимация заполнения обводки длится в 1.5 раза дольше durationInMillis
    val animatedProgress = animateFloatAsState(
        targetValue = clamped,
        animationSpec = tween(durationMillis = (durationInMillis * 1.5).toInt(), easing = LinearEasing)
    )

    // Базовый цвет — от success к error в зависимости от progress
    val baseColor = lerp(
        start = LocalExtendedColors.current.success,
        stop = MaterialTheme.colorScheme.error,
        fraction = clamped
    )

    // Состояние «мигания» — когда прогресс >= 0.7f, запускаем бесконечную анимацию на каждом цикле 250мс
    val effectiveColor = if (animatedProgress.value >= 0.7f) {
        // This transition exists only while the animated value is at or above 0.7f. The base color
        // follows the target value at once, so it can change before blinking starts.
        val infinite = rememberInfiniteTransition(label = "BlinkTransition")
        // With the default restart mode, each 250 ms cycle jumps back from onPrimary to the base
        // color.
        infinite.animateColor(
            initialValue = baseColor,
            targetValue = MaterialTheme.colorScheme.onPrimary,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 250, easing = LinearEasing),
            )
        ).value
    } else {
        animateColorAsState(
            targetValue = baseColor,
            animationSpec = tween(durationMillis = (durationInMillis * 1.5).toInt(), easing = LinearEasing)
        ).value
    }

    val cache = remember<CacheDrawScope.() -> DrawResult>(borderWidthPx, cornerPx, animatedProgress, effectiveColor) {
        {
            // The rectangle grows outward by half the stroke, so the stroke sits just outside the
            // bounds. With a 4 px border it spans -4..0 on the left.
            val halfInset = -borderWidthPx / 2f
            val strokeStyle = Stroke(width = borderWidthPx, cap = StrokeCap.Round)
            val rect = RoundRect(
                left = halfInset,
                top = halfInset,
                right = size.width - halfInset,
                bottom = size.height - halfInset,
                cornerRadius = CornerRadius(cornerPx)
            )
            val path = Path().apply {
                addRoundRect(rect, direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise)
                moveTo(rect.left + rect.width / 2f, rect.top)
            }
            val measure = PathMeasure().apply { setPath(path, false) }
            val length = measure.length

            // Оставшаяся часть контура: чем больше прогресс, тем короче отрезок
            fun segmentOf(length: Float, measure: PathMeasure, fraction: Float): Path {
                val segment = Path()
                if (fraction < 0f) return segment
                // The segment keeps the start of the contour and is cut from its end. With a
                // length of 400 and a fraction of 0.25, it covers 0..300; at 1f it is empty.
                measure.getSegment(0f, length * (1f - fraction), segment)
                return segment
            }

            onDrawWithContent {
                // The content is drawn first, so the border is painted over it.
                drawContent()
                drawPath(path = segmentOf(length, measure, animatedProgress.value), color = effectiveColor, style = strokeStyle)
            }
        }
    }

    Modifier.drawWithCache(cache)
}
