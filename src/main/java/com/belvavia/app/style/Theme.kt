package com.belvavia.app.style

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.belvavia.app.style.colors.DarkColorScheme
import com.belvavia.app.style.colors.LightColorScheme
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.colors.getExtendedColors
import com.belvavia.app.style.fonts.LocalFontSizes
import com.belvavia.app.style.fonts.getAppTypography

/**
 * Width of the screens in the design, in dp (the previews use it too).
 */
private const val DESIGN_WIDTH_DP = 360F

/**
 * The device's own density, as it was before AppTheme scaled LocalDensity. Dialog and sheet windows
 * are laid out with it.
 */
val LocalNativeDensity = staticCompositionLocalOf<Density> {
    error("Native density not provided")
}

@JvmField
val localNativeDensity = LocalNativeDensity

/**
 * The app's theme: colors, extended colors and typography, and an adaptive density that makes every
 * screen DESIGN_WIDTH_DP wide, so the dimension tokens keep their proportions on any device. The
 * font scale stays the user's.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val nativeDensity = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val appDensity = remember(nativeDensity, screenWidthDp) {
        Density(
            density = nativeDensity.density * screenWidthDp / DESIGN_WIDTH_DP,
            fontScale = nativeDensity.fontScale
        )
    }

    CompositionLocalProvider(
        LocalNativeDensity provides nativeDensity,
        LocalDensity provides appDensity,
        LocalExtendedColors provides getExtendedColors(darkTheme)
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
            typography = getAppTypography(LocalFontSizes.current),
            content = content
        )
    }
}
