/*
 * Shows a text label followed by a row of dots whose opacity pulses between 0.2 and 1. One
 * infinite transition drives one float animation per dot, and each dot's start is delayed by its
 * index times a third of durationMillis, so the pulse ripples from left to right. The label and
 * the dots share the same color, style, weight and alignment, and spacers from the local spacing
 * theme pad both sides of the dots.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.common.ui_components.generated.resources.Res
import obvalio.common.ui_components.generated.resources.dot
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.empty

import org.jetbrains.compose.resources.stringResource

@Composable
fun LoadingDotsText(
    modifier: Modifier = Modifier,
    text: String = stringResource(CommonRes.string.empty),
    color: Color = LocalExtendedColors.current.textPrimary,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    dotsCount: Int = 3,
    durationMillis: Int = 600
) {
    // All dot animations hang off this one transition, so they run on a shared clock and keep
    // their relative offsets.
    val infiniteTransition = rememberInfiniteTransition("dots")

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            color = color,
            style = style,
            fontWeight = fontWeight,
            textAlign = textAlign
        )
        HorizontalSpacer(LocalSpacing.current.paddingX1)

        // With the default 600 ms, the offsets are 0, 200 and 400 ms, and each dot climbs from 0.2
        // to 1 in 600 ms and then reverses, so a full pulse takes 1200 ms. The third is integer
        // division, so 100 ms gives 33 ms steps.
        repeat(dotsCount) { index ->
            val alpha by infiniteTransition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Reverse,
                    // Each dot starts a third of the duration after the previous one
                    initialStartOffset = StartOffset(index * (durationMillis / 3))
                ),
                label = "dot$index"
            )
            // Only the alpha animates, not the content, so the row keeps a constant width while
            // the dots fade in and out.
            Text(
                text = stringResource(Res.string.dot),
                modifier = Modifier.alpha(alpha),
                color = color,
                style = style,
                fontWeight = fontWeight,
                textAlign = textAlign
            )
        }

        // Matches the leading spacer, so the dots get equal padding on both sides.
        HorizontalSpacer(LocalSpacing.current.paddingX1)
    }
}
