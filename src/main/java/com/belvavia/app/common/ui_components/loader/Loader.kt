package com.belvavia.app.common.ui_components.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belvavia.app.style.dimensions.LocalBorderWidth

/**
 * Indeterminate spinner; its size comes from the caller's modifier.
 */
@Composable
fun Loader(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = LocalBorderWidth.current.borderX0_5
    )
}
