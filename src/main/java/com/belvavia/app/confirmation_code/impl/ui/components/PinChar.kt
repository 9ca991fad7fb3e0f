/*
 * Draws one slot of a PIN entry: the given character centered in the slot, or a filled circle when
 * the slot is empty (null). Sizes and opacity values come from PinCharDefaults, and turning off
 * enabled dims whichever form is shown.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun PinChar(
    character: Char?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    circleColor: Color = MaterialTheme.colorScheme.secondaryContainer
) {
    // One alpha serves both branches, so enabled = false gives 0.3f and both the circle and the
    // text color are drawn at 30 percent opacity.
    val alpha = if (enabled) PinCharDefaults.enabledAlpha else PinCharDefaults.disabledAlpha
    // The box has a fixed 16 by 32 dp size whether it holds a circle or a character, so a slot
    // keeps its footprint as it fills or empties.
    Box(
        modifier = modifier
            .width(PinCharDefaults.charWidth)
            .height(PinCharDefaults.charHeight),
        contentAlignment = Alignment.TopStart
    ) {
        when (character) {
            // An empty slot is shown as a filled circle
            null -> Canvas(
                modifier = Modifier
                    .size(PinCharDefaults.circleSize)
                    .align(Alignment.Center)
            ) {
                // With no radius given, drawCircle fills the Canvas bounds, so the circle's
                // diameter equals circleSize (16 dp).
                drawCircle(
                    color = circleColor,
                    alpha = alpha
                )
            }
            else -> Text(
                text = character.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = alpha),
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
