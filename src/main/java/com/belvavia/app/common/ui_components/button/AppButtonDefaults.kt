package com.belvavia.app.common.ui_components.button

import androidx.compose.ui.unit.dp

/**
 * Internal, so these defaults are visible only within this module.
 */
internal object AppButtonDefaults {
    val strokeWidth = 1.dp
    const val loadingStateAlpha = 0.8f
}
