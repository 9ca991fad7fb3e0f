/*
 * Provides the bottom bar height as sizeX25 of LocalSize.current, readable only inside composable
 * code.
 */
package com.belvavia.app.components.bottom_navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.belvavia.app.style.dimensions.LocalSize

object BottomNavigationDefaults {

    val height: Dp
        @Composable get() = LocalSize.current.sizeX25

}
