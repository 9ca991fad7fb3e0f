/*
 * Shows a digits-only phone string through a mask, where each maskNumber slot takes the next digit
 * and other mask characters are inserted as literals. Cursor positions are translated by
 * PhoneOffsetMapper using the same mask and slot character.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneVisualTransformation(
    val mask: String,
    val maskNumber: Char
) : VisualTransformation {
    /**
     * The number of digit slots, which caps how many digits are shown.
     */
    private val maxLength: Int = mask.count { it == maskNumber }
    override fun filter(text: AnnotatedString): TransformedText {
        // Text containing any non-digit is shown unchanged with identity offsets.
        if (!text.all { it.isDigit() }) return TransformedText(text, OffsetMapping.Identity)
        val trimmed = if (text.length > maxLength) text.take(maxLength) else text
        val annotatedString = buildAnnotatedString {
            // Empty input shows nothing, not the bare mask.
            if (trimmed.isEmpty()) return@buildAnnotatedString
            var maskIndex = 0
            var textIndex = 0
            while (textIndex < trimmed.length && maskIndex < mask.length) {
                if (mask[maskIndex] != maskNumber) {
                    // Copies the whole run of literals up to the next slot in one step. For mask
                    // "(###) ###" and "1234" the loop emits "(123) 4"; literals after the last
                    // typed digit are not added.
                    val nextDigitIndex = mask.indexOf(maskNumber, maskIndex)
                    append(mask.substring(startIndex = maskIndex, endIndex = nextDigitIndex))
                    maskIndex = nextDigitIndex
                }
                append(trimmed[textIndex++])
                maskIndex++
            }
        }
        return TransformedText(
            annotatedString,
            PhoneOffsetMapper(mask, maskNumber)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false

        return mask == other.mask && maskNumber == other.maskNumber
    }

    /**
     * Uses only mask, so objects that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }

}
