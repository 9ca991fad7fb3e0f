/*
 * Holds default PIN input settings: four characters, an empty initial value and error text, and a
 * 92 dp minimum height.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.ui.unit.dp

internal object PinInputDefaults {

    const val defaultErrorText: String = ""

    const val length: Int = 4

    const val value: String = ""

    val minHeight = 92.dp
}
