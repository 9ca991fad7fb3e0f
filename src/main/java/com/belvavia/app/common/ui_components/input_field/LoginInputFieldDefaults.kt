/*
 * Fixed defaults for login inputs; the phone mask contains ten maskChar characters, the same count
 * as phoneNumberLength.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.text.KeyboardActions

internal object LoginInputFieldDefaults {

    const val maxLines = 1
    const val singleLine = true
    const val enabled = true
    const val isError = false
    const val phoneNumberLength = 10
    const val maskChar = '0'
    const val mask = "+7 (000)-000-00-00"
    val keyboardActions = KeyboardActions()
}
