/*
 * Holds the fixed defaults for a password field: one line, enabled, no error, and '•' in place of
 * each typed letter.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.text.KeyboardActions

internal object RegisterPasswordInputFieldDefaults {
    const val inputMaskLetter: Char = '•'
    const val maxLines: Int = 1
    const val singleLine: Boolean = true
    const val enabled: Boolean = true
    const val isError: Boolean = false
    val keyboardActions = KeyboardActions()
}
