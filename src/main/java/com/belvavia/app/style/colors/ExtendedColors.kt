package com.belvavia.app.style.colors

import androidx.compose.ui.graphics.Color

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
