/*
 * Holds two lambdas that each emit a vertical gap of the paddingX4 spacing, for use as items
 * inside a lazy list.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSpacing

internal object ComposableSingletonsScreenContent {
    /**
     * Reads LocalSpacing during composition, so the gap follows whatever spacing the surrounding
     * theme provides.
     */
    val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(LocalSpacing.current.paddingX4)
    }

    val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(LocalSpacing.current.paddingX4)
    }
}
