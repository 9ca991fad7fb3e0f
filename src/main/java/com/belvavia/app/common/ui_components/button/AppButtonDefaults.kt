package com.belvavia.app.common.ui_components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.dp

/**
 * Internal, so these defaults are visible only within this module.
 */
internal object AppButtonDefaults {
    val strokeWidth = 1.dp
    const val loadingStateAlpha = 0.8f
}

/**
 * The library's default button padding, under the name AppButton compares against.
 */
val ButtonDefaults.contentPadding: PaddingValues
    get() = ContentPadding
