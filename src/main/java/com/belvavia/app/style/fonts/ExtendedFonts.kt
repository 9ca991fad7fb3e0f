/*
 * Carries the resolved TextStyle for the one extra large-text role.
 */
package com.belvavia.app.style.fonts

import androidx.compose.ui.text.TextStyle

data class ExtendedFonts(
    val veryBigText: TextStyle
)
