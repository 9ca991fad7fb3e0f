/*
 * Draws a blurred, translucent shadow behind a composable, sized from its bounds by a scale factor
 * and shifted by a translation. The modifier reads the blur radius and density during composition.
 * It then builds a platform Paint with a BlurMaskFilter inside drawBehind. With that paint it
 * draws, on the native canvas, either a circle or a rounded rectangle whose corner radii come from
 * a RoundedCornerShape or from the scaled half of the smaller side. A separate check reports
 * whether the device runs API level S or later.
 */
package com.belvavia.app.common.ui_components.images

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.belvavia.app.common.ui.compose.extensions.dpToPx

/**
 * Returns true only on API level S or higher, and the annotation lets lint treat a true result as
 * that version check.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun canDrawShadow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S


@Composable
fun Modifier.blurShadowModifier(
	shadowColor: Color,
	translateX: Float,
	translateY: Float,
	shadowScale: Float,
	blurRadius: Dp,
	shape: Shape = CircleShape
): Modifier = composed {

	// The pixel blur radius and the density are read here in composition because the drawBehind
	// lambda cannot read composition locals.
	val dpPx = blurRadius.dpToPx()
	val density = LocalDensity.current

	drawBehind {

		// Despite its name this is a radius: half the smaller side times the scale, so a 100x60
		// box with shadowScale 1.2 gives 30 * 1.2 = 36.
		val center = (size.minDimension / 2).times(shadowScale)
		val scaledHalfWidth = (size.width / 2).times(shadowScale)
		val scaledHalfHeight = (size.height / 2).times(shadowScale)

		val canvas: Canvas = drawContext.canvas
		val frameworkPaint = Paint()

		with(frameworkPaint) {
			// A new Paint is created on every draw pass; the alpha set after this block replaces
			// whatever alpha shadowColor carried.
			reset()
			isAntiAlias = true
			color = shadowColor.toArgb()
			style = Paint.Style.FILL
			maskFilter =
				BlurMaskFilter(
					dpPx,
					BlurMaskFilter.Blur.NORMAL
				)
		}

		// 60% opacity
		frameworkPaint.alpha = 153.coerceIn(0, 255)

		// The circle is centred on the box centre plus the translation, with the scaled radius
		// computed above.
		if (shape == CircleShape) {
			canvas.nativeCanvas.drawCircle(
				size.width / 2 + translateX,
				size.height / 2 + translateY,
				center,
				frameworkPaint
			)
		} else if (shape is RoundedCornerShape) {
			// The topStart size becomes the horizontal corner radius and the bottomStart size the
			// vertical one, applied to all four corners.
			val topStartPx = shape.topStart.toPx(this.size, density)
			val bottomStartPx = shape.bottomStart.toPx(this.size, density)

			// The rectangle is scaled about the box centre by shadowScale and then shifted by the
			// translation on both axes.
			canvas.nativeCanvas.drawRoundRect(
				size.width / 2 - scaledHalfWidth + translateX,
				size.height / 2 - scaledHalfHeight + translateY,
				size.width / 2 + scaledHalfWidth + translateX,
				size.height / 2 + scaledHalfHeight + translateY,
				topStartPx,
				bottomStartPx,
				frameworkPaint
			)
		} else {
			// Other shapes get the scaled radius on both axes, so a 100x60 box at scale 1.2 gets
			// 36px corners on a 120x72 rectangle.
			canvas.nativeCanvas.drawRoundRect(
				size.width / 2 - scaledHalfWidth + translateX,
				size.height / 2 - scaledHalfHeight + translateY,
				size.width / 2 + scaledHalfWidth + translateX,
				size.height / 2 + scaledHalfHeight + translateY,
				center,
				center,
				frameworkPaint
			)

		}
	}
}
