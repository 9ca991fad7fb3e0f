/*
 * Holds the fixed slot dimensions and opacity values that PinChar reads; the circle is as wide as
 * the slot.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

import androidx.compose.ui.unit.dp

@Suppress("ConstPropertyName")
internal object PinCharDefaults {
    const val enabledAlpha = 1f
    const val disabledAlpha = 0.3f
    val charWidth = 16.dp
    val charHeight = 32.dp
    val circleSize = 16.dp
}
