/*
 * Builds two Material 3 color schemes, one light and one dark, after first choosing a primary
 * color from the build variant read from CoreConfig. Primary is a top-level value, so the variant
 * is read once, and both schemes reuse it for primary and onPrimaryContainer. The light and dark
 * schemes pass identical values for every role they set. They differ only in the roles they leave
 * out, which take the separate defaults of lightColorScheme and darkColorScheme.
 */
package com.belvavia.app.style.colors

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.belvavia.app.core.config.buildkonfig.CoreConfig

// Primary color depends on the build variant
private val Primary =
  if (CoreConfig.VARIANT == "dev") {
    // Chosen only when VARIANT equals exactly "dev"; the string comparison is case-sensitive, so a
    // value like "Dev" or "development" falls through to the else branch.
    Color(0xFF051650)
  } else {
    // Every other variant value, including an empty or unrecognized one, gets this color.
    Color(0xFF10A7C8)
  }

// Light Color Scheme
val LightColorScheme =
  lightColorScheme(
    primary = Primary,
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFCA3D49),
    onPrimaryContainer = Primary,
    secondary = Color(0xFFB2BACA),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFE2F2E7),
    onSecondaryContainer = Color(0xFF1F1F24),
    tertiary = Color(0xFF5D5E64),
    onTertiary = Color(0xFFFFFFFF),
    error = Color(0xFFEE7871),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFEE7871),
    onErrorContainer = Color(0xFF7A1D19),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF1F1F24),
    surface = Color(0xFFF5F5F5),
    onSurface = Color(0xFF1F1F24),
    surfaceVariant = Color(0xFFFFFFFF),
    onSurfaceVariant = Color(0xFF5D5D64),
    inverseSurface = Color(0xFF5D5E64),
    inverseOnSurface = Color(0xFFFFFFFF),
    surfaceBright = Color(0xFFE2F2E7),
    outline = Color(0xFFB2BACA),
    outlineVariant = Color(0xFFF1F1F1),
  )

// Dark Color Scheme
val DarkColorScheme =
  darkColorScheme(
    primary = Primary,
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFCA3D49),
    onPrimaryContainer = Primary,
    secondary = Color(0xFFB2BACA),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFE2F2E7),
    onSecondaryContainer = Color(0xFF1F1F24),
    tertiary = Color(0xFF5D5E64),
    onTertiary = Color(0xFFFFFFFF),
    error = Color(0xFFEE7871),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFEE7871),
    onErrorContainer = Color(0xFF7A1D19),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF1F1F24),
    surface = Color(0xFFF5F5F5),
    onSurface = Color(0xFF1F1F24),
    surfaceVariant = Color(0xFFFFFFFF),
    onSurfaceVariant = Color(0xFF5D5D64),
    inverseSurface = Color(0xFF5D5E64),
    inverseOnSurface = Color(0xFFFFFFFF),
    surfaceBright = Color(0xFFE2F2E7),
    outline = Color(0xFFB2BACA),
    outlineVariant = Color(0xFFF1F1F1),
  )
