/*
 * Groups the size metrics of one text role; an Unspecified letterSpacing leaves spacing to the
 * style it is merged over.
 */
package com.belvavia.app.style.fonts

import androidx.compose.ui.unit.TextUnit

data class FontStyleToken(
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val letterSpacing: TextUnit = TextUnit.Unspecified
)
