/*
 * Draws its content centred in a box, with an optional soft shadow layered behind it. The shadow
 * is a second box the same size as the outer box, filled with shadowColor in the given shape, then
 * moved, scaled and blurred. Which of two drawing paths is used depends on canDrawShadow(), which
 * is checked once.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize

@Composable
fun ShadowBox(
    modifier: Modifier = Modifier,
    isShadowEnabled: Boolean = true,
    shadowColor: Color = LocalExtendedColors.current.textPrimary,
    translateX: Float = 0f,
    translateY: Float = 0f,
    shadowScale: Float = 1.5f,
    shape: Shape = CircleShape,
    blurRadius: Dp = LocalSize.current.sizeX8,
    content: @Composable BoxScope.() -> Unit,
) {
    // Keyed on nothing, so canDrawShadow() runs only on the first composition, and its result is
    // kept from then on.
    val canDrawShadow = remember {
        canDrawShadow()
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        if (isShadowEnabled) {
            if (canDrawShadow) {
                // Keyed on the three transform values, so the same lambda is reused across
                // recompositions until one of them changes. The layer scales about its centre by
                // default, so with shadowScale 1.5 a 40 dp box gets a 60 dp shadow reaching 10 dp
                // past each edge, before blur.
                val layerBlock = remember(translateX, translateY, shadowScale) {
                    {
                        layer: GraphicsLayerScope ->
                        layer.translationY = translateY
                        layer.translationX = translateX
                        layer.scaleX = shadowScale
                        layer.scaleY = shadowScale
                    }
                }
                // matchParentSize takes the outer box's size without adding to it, so the content
                // alone sets the size. Unbounded edge treatment lets the blur spread past those
                // bounds instead of being clipped, and the shadow is drawn at 60% opacity.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer(layerBlock)
                        .blur(
                            radius = blurRadius,
                            edgeTreatment = BlurredEdgeTreatment.Unbounded,
                        )
                        .alpha(0.6f)
                        .background(shadowColor, shape),
                )
            } else {
                // This path runs when canDrawShadow() is false: the same colour, offset, scale,
                // blur and shape go to blurShadowModifier instead.
                Box(
                    modifier = Modifier.matchParentSize().blurShadowModifier(
                        shadowColor = shadowColor,
                        translateX = translateX,
                        translateY = translateY,
                        shadowScale = shadowScale,
                        blurRadius = blurRadius,
                        shape = shape,
                    ),
                )
            }
        }
        // Invoked after the shadow box, so the content draws on top of it.
        content.invoke(this)
    }
}
