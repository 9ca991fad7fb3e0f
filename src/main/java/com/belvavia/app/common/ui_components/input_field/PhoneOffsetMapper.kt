/*
 * Maps cursor positions between raw phone digits and their masked display, counting the mask's
 * literal characters in front of a position.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneOffsetMapper(
    val mask: String,
    val numberChar: Char
) : OffsetMapping {

    /**
     * For mask "(###) ###", offset 2 passes '(' once and returns 3, just after "(12".
     */
    override fun originalToTransformed(offset: Int): Int {
        var noneDigitCounter = 0
        var maskIndex = 0
        // Offsets beyond 10 digits, or beyond the mask's digit slots, are clamped
        val maxOffset = offset.coerceAtMost(minOf(10, mask.count { it == numberChar }))
        while (maskIndex < maxOffset + noneDigitCounter) {
            if (mask[maskIndex++] != numberChar) noneDigitCounter++
        }
        return (maxOffset + noneDigitCounter)
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Subtracts the literals in the first offset display characters, so 3 maps back to 2.
        return offset - mask.take(offset).count { it != numberChar }
    }
}
