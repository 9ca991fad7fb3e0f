/*
 * Shrinks one Text until its layout stops overflowing, driven by its layout results. Font size and
 * letter spacing are remembered state that starts at the maxima. Each layout callback lowers one
 * of them, which recomposes Text with a new style and triggers another layout. This repeats until
 * a layout fits or both values reach their minima.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.belvavia.app.style.colors.LocalExtendedColors

@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    color: Color = LocalExtendedColors.current.textPrimary,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    minTextSize: TextUnit = 8.sp,
    maxTextSize: TextUnit = 40.sp,
    minLetterSpace: TextUnit = 0.sp,
    maxLetterSpace: TextUnit = 6.sp
) {
    // Both values start at the maximum and only go down during one fitting pass.
    val fontSizeState = remember(text) { mutableStateOf(maxTextSize) }
    val letterSpaceState = remember(text) { mutableStateOf(maxLetterSpace) }
    // Keyed on text, so a new string restarts fitting from the maximum size and spacing.
    val doneState = remember(text) { mutableStateOf(false) }

    val resizedStyle = style.copy(
        fontSize = fontSizeState.value,
        letterSpacing = letterSpaceState.value
    )

    // On overflow, shrink letter spacing first; once it hits the minimum,
    // shrink the font size and reset letter spacing to the maximum.
    val onTextLayout = remember(
        minLetterSpace,
        doneState, minTextSize, maxLetterSpace
    ) {
        { result: TextLayoutResult ->
            if (!doneState.value) {
                // A fitting layout freezes the sizes, and only a new text resets the flag, so
                // later container size changes do not trigger refitting.
                if (!result.didOverflowHeight && !result.didOverflowWidth) {
                    doneState.value = true
                } else if (result.didOverflowWidth || result.didOverflowHeight) {
                    if (letterSpaceState.value > minLetterSpace) {
                        // With the defaults, spacing steps down 6, 5.5, … 0 sp, taking twelve
                        // layouts before the font shrinks once.
                        letterSpaceState.value = (letterSpaceState.value.value - 0.5f).sp
                    } else if (fontSizeState.value > minTextSize) {
                        // Each 1 sp font step restarts spacing at the maximum, so going from 40 to
                        // 8 sp can take up to 32 such rounds.
                        fontSizeState.value = (fontSizeState.value.value - 1f).sp
                        letterSpaceState.value = maxLetterSpace
                    } else {
                        // Once both minima are reached, fitting stops and any remaining overflow
                        // is cut off by the ellipsis.
                        doneState.value = true
                    }
                }
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        onTextLayout = onTextLayout,
        style = resizedStyle
    )
}
