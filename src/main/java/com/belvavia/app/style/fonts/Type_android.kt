/*
 * Android style that drops font padding, so line height alone sets spacing.
 */
package com.belvavia.app.style.fonts

import androidx.compose.ui.text.PlatformTextStyle

fun platformTextStyle(): PlatformTextStyle =
    PlatformTextStyle(includeFontPadding = false)
