/*
 * Gives the bar height as LocalSize's sizeX14, read from the composition on each access through a
 * read-only composable getter.
 */
package com.belvavia.app.common.ui_components.top_bar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.style.dimensions.LocalSize

internal object TopAppBarDefaults {

    val height: Dp
        @Composable
        @ReadOnlyComposable
        get() {
            val size = LocalSize.current
            return size.sizeX14
        }
}
