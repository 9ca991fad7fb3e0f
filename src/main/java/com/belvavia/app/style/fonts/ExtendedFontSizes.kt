/*
 * Holds one extra size token beyond the Material scale, defaulting to 100 sp text on 120 sp lines.
 */
package com.belvavia.app.style.fonts

import androidx.compose.ui.unit.sp

data class ExtendedFontSizes(
    val veryBigText: FontStyleToken = FontStyleToken(
        fontSize = 100.sp,
        lineHeight = 120.sp
    )
)
