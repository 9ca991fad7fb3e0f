package com.belvavia.app.style.dimensions

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Unlike the colors, a missing provider falls back to BorderWidth() instead of throwing.
 */
val LocalBorderWidth = staticCompositionLocalOf {
    BorderWidth()
}
