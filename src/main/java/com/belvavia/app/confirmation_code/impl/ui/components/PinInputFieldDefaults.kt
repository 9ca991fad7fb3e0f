/*
 * Holds PIN field constants: four characters, 20 dp gaps between them, and a 1 dp text field.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.ui.unit.dp

internal object PinInputFieldDefaults {
    val textFieldSize = 1.dp
    const val pinLength = 4
    val spaceBetweenLetters = 20.dp
}
