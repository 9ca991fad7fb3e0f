package com.belvavia.app.style.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Extended color palette with app-specific colors that are not part of Material 3's ColorScheme.
 */
data class ExtendedColors(
  val primaryLight: Color,
  // Text colors
  val textPrimary: Color, // Primary text color
  val textSecondary: Color, // Secondary text color
  val textTertiary: Color, // Tertiary text color
  val textFieldBackground: Color, // Background for text fields
  // Disabled states
  val disabledBackground: Color, // Disabled button background
  val disabledContent: Color, // Disabled text/icon color
  // Card and surface variations
  val cardBackground: Color, // Card background
  val historyButtonBackground: Color, // History container button background
  val avatarBackground: Color, // Avatar placeholder background
  // Semantic colors
  val success: Color, // Success state
  val successContainer: Color, // Success container background
  val warning: Color, // Warning state
  val warningContainer: Color, // Warning container background
  val errorLight: Color, // Light error background
  // Interactive elements
  val separator: Color, // Divider/separator color
  val border: Color, // Default border color

  val splashBackground: Color,

  val transparent: Color,
  val white: Color,
  val black: Color,
)

/**
 * Static local: changing the provided value recomposes everything below the provider rather than
 * tracking readers.
 */
val LocalExtendedColors = staticCompositionLocalOf<ExtendedColors> {
    // There is no default palette, so reading this outside a provider throws
    // IllegalStateException.
    error("ExtendedColors not provided")
}

/**
 * The dark Material scheme (Color.kt) keeps the light colors, so dark mode uses this same
 * palette and text stays readable on its light surfaces.
 */
fun getExtendedColors(useDarkTheme: Boolean): ExtendedColors =
    // Arguments are positional and must match the ExtendedColors constructor order. The first
    // byte is alpha: 0x33 is 51/255, about 20% opacity.
    ExtendedColors(
        Color(0x3360B2E3),

        Color(0xFF1F1F24),

        Color(0xFF5D5D64),
        Color(0xFF949494),
        Color(0xFFF6F6F6),
        Color(0xFFF1F1F1),

        Color(0xFF949494),
        Color(0xFFFFFFFF),
        Color(0xFFF7F9FB),
        Color(0xFFD9D9D9),

        Color(0xFF0DFA96),
        Color(0xFFE2F2E7),
        Color(0xFFFFC107),
        Color(0xFFFFF4D6),
        Color(0xFFFFE3E1),
        Color(0xFFF1F1F1),

        Color(0xFFB2BACA),
        Color(0xFFFFFFFF),

        Color(0x00000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
    )

@JvmField
val localExtendedColors = LocalExtendedColors
