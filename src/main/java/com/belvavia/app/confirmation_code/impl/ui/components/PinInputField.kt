/*
 * Draws a row of `length` character cells from the current text and puts a zero-size, fully
 * transparent text field beside it that receives the actual keyboard input. Taps on the row call
 * onClick while enabled, and the caller can pass a focusRequester to move focus to the hidden
 * field. Edits reach onValueChange only after the hidden field's filter, and the caller owns the
 * value and must pass it back for the cells to change.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

import com.belvavia.app.common.ui_components.input_field.appKeyboardOptions

import kotlin.text.getOrNull

@Composable
fun PinInputField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    length: Int = 4,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit = {}
) {
    // Keying pointerInput on enabled restarts the tap detector whenever enabled changes, and the
    // inner check skips onClick while disabled.
    val pinModifier = modifier.pointerInput(enabled) {
        detectTapGestures {
            if (enabled) {
                onClick()
            }
        }
    }
    LazyRow(
        modifier = pinModifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Cells past the typed text get null from getOrNull, so the text "12" with length 4 gives
        // '1', '2', null, null.
        items(length) { index ->
            val char = value.text.getOrNull(index)
            PinChar(
                char,
                enabled = enabled
            )
            // Every cell except the last is followed by a gap, so length 4 gives three gaps.
            if (index != length - 1) {
                Spacer(Modifier.width(PinInputFieldDefaults.spaceBetweenLetters))
            }
        }
    }

    // Invisible text field that actually receives the keyboard input
    var finalModifier = Modifier
        .size(PinInputFieldDefaults.textFieldSize)

    if (focusRequester != null) {
        finalModifier = finalModifier.focusRequester(focusRequester)
    }

    BasicTextField(
        value = value,
        onValueChange = {
            if (
                it.text.length <= length
                && it.text.length == it.text.count { char ->
                    char.isDigit()
                }
            ) {
                // An edit is passed on only if it has at most length characters and all of them
                // are digits, so "12a", or "12345" with length 4, is dropped and the shown value
                // stays as it was.
                onValueChange(it)
            }
        },
        keyboardOptions = appKeyboardOptions.copy(
            keyboardType = KeyboardType.Number
        ),
        modifier = finalModifier.alpha(0f),
        enabled = enabled,
        singleLine = true,
        maxLines = 1,
        textStyle = TextStyle(
            color = Color.Transparent,
            fontSize = 0.sp
        ),
        cursorBrush = SolidColor(Color.Transparent)
    )
}
