package com.belvavia.app.style.fonts

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals: providing a new value recomposes the whole subtree below the provider.
 */
val LocalExtendedFontSizes = staticCompositionLocalOf {
    ExtendedFontSizes()
}

val LocalFontSizes = staticCompositionLocalOf {
    FontSizes()
}
