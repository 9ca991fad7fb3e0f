/*
 * Declares the default type-scale tables and exposes them to the UI tree through static
 * composition locals. Each default lambda yields a fresh table of the defaults below, and its
 * value is what readers get when no provider sets one. Because the locals are static, providing a
 * new table recomposes the whole subtree under the provider, not only the readers, so these values
 * should change rarely.
 */
package com.belvavia.app.style.fonts

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.sp

val LocalExtendedFontSizes = staticCompositionLocalOf {
    ExtendedFontSizes()
}

/**
 * Overriding one role, e.g. FontSizes(bodyLarge = FontStyleToken(18.sp, 26.sp)), keeps the other
 * fourteen defaults.
 */
val LocalFontSizes = staticCompositionLocalOf {
    FontSizes()
}

/**
 * The Material 3 type scale: size and line height of each typography role.
 */
data class FontSizes(
    val displayLarge: FontStyleToken = FontStyleToken(fontSize = 57.sp, lineHeight = 64.sp),
    val displayMedium: FontStyleToken = FontStyleToken(fontSize = 45.sp, lineHeight = 52.sp),
    val displaySmall: FontStyleToken = FontStyleToken(fontSize = 36.sp, lineHeight = 44.sp),
    val headlineLarge: FontStyleToken = FontStyleToken(fontSize = 32.sp, lineHeight = 40.sp),
    val headlineMedium: FontStyleToken = FontStyleToken(fontSize = 28.sp, lineHeight = 36.sp),
    val headlineSmall: FontStyleToken = FontStyleToken(fontSize = 24.sp, lineHeight = 32.sp),
    val titleLarge: FontStyleToken = FontStyleToken(fontSize = 22.sp, lineHeight = 28.sp),
    val titleMedium: FontStyleToken = FontStyleToken(fontSize = 16.sp, lineHeight = 24.sp),
    val titleSmall: FontStyleToken = FontStyleToken(fontSize = 14.sp, lineHeight = 20.sp),
    val bodyLarge: FontStyleToken = FontStyleToken(fontSize = 16.sp, lineHeight = 24.sp),
    val bodyMedium: FontStyleToken = FontStyleToken(fontSize = 14.sp, lineHeight = 20.sp),
    val bodySmall: FontStyleToken = FontStyleToken(fontSize = 12.sp, lineHeight = 16.sp),
    val labelLarge: FontStyleToken = FontStyleToken(fontSize = 14.sp, lineHeight = 20.sp),
    val labelMedium: FontStyleToken = FontStyleToken(fontSize = 12.sp, lineHeight = 16.sp),
    val labelSmall: FontStyleToken = FontStyleToken(fontSize = 11.sp, lineHeight = 16.sp),
)
