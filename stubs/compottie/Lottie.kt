// Stand-in for the Lottie player (io.github.alexzhirkevich.compottie): its Android build is not served and its
// desktop build draws with Skia. Only the calls the app makes: a composition is read from the JSON's frame range,
// its progress runs over that time, and the painter paints a plain placeholder circle instead of the animation.
package io.github.alexzhirkevich.compottie

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Where a composition comes from. */
sealed interface LottieCompositionSpec {
    data class JsonStringSpec(val json: String) : LottieCompositionSpec

    companion object {
        @Suppress("FunctionName")
        fun JsonString(json: String): LottieCompositionSpec = JsonStringSpec(json)
    }
}

/** A parsed animation: only its length is kept. */
class LottieComposition(val durationMillis: Int)

private fun parse(spec: LottieCompositionSpec): LottieComposition? {
    val json = (spec as LottieCompositionSpec.JsonStringSpec).json
    val root = runCatching { Json.parseToJsonElement(json) as JsonObject }.getOrNull() ?: return null
    fun number(key: String) = root[key]?.jsonPrimitive?.doubleOrNull
    val frames = (number("op") ?: 0.0) - (number("ip") ?: 0.0)
    val rate = number("fr")?.takeIf { it > 0 } ?: return null
    return LottieComposition((frames / rate * 1000).toInt().coerceAtLeast(1))
}

@Composable
fun rememberLottieComposition(vararg keys: Any?, spec: suspend () -> LottieCompositionSpec): State<LottieComposition?> {
    val result = remember(*keys) { mutableStateOf<LottieComposition?>(null) }
    LaunchedEffect(result) { result.value = parse(spec()) }
    return result
}

@Composable
fun animateLottieCompositionAsState(composition: LottieComposition?, iterations: Int = 1): State<Float> {
    val transition = rememberInfiniteTransition(label = "lottie")
    val duration = composition?.durationMillis ?: 1000
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(duration, easing = LinearEasing), RepeatMode.Restart),
        label = "lottie progress"
    )
}

@Composable
fun rememberLottiePainter(
    composition: LottieComposition?,
    progress: () -> Float = { 0f },
    iterations: Int = 1,
): Painter = remember(composition) { PlaceholderPainter(composition != null, progress) }

private class PlaceholderPainter(private val loaded: Boolean, private val progress: () -> Float) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        if (!loaded) return
        val radius = size.minDimension / 2 * (0.6f + 0.4f * progress())
        drawCircle(Color(0xFF4F7DF3), radius)
    }
}
