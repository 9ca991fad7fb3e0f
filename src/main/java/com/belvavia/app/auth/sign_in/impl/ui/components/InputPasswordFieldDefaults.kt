/*
 * Collects the fixed defaults the password field falls back to: one enabled single line, no error,
 * and a bullet mask character.
 */
package com.belvavia.app.auth.sign_in.impl.ui.components

import androidx.compose.foundation.text.KeyboardActions

internal object InputPasswordFieldDefaults {
    val keyboardActions = KeyboardActions()
    const val singleLine = true
    const val enabled = true
    const val isError = false
    const val maxLines = 1
    const val inputMaskLetter = '•'
}
