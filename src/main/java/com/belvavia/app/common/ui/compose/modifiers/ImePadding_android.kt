/*
 * Treats the gap between this element's bottom edge and the bottom of the root layout as bottom
 * inset already used, so the later imePadding adds only the part of the keyboard height beyond
 * that gap; a fixed bottom padding is then added.
 */
package com.belvavia.app.common.ui.compose.modifiers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Dp

import com.belvavia.app.common.ui.compose.extensions.pxToDp
import com.belvavia.app.style.dimensions.localSpacing

/**
 * Адаптивный imePadding с учётом других отступов.
 */
@Composable
fun Modifier.positionAwareImePadding(bottom: Dp = localSpacing.current.padding0): Modifier = composed {
    // Gap in pixels; it starts at 0, so the keyboard is padded in full until a layout pass
    // measures the gap.
    var frameHeight by remember { mutableIntStateOf(0) }

    this
        .onGloballyPositioned { coordinates ->
            val rootCoords = coordinates.findRootCoordinates()

            val boundsInRoot = coordinates.positionInWindow().y + coordinates.size.height
            // Example: root 2000 px tall, element at y=1500 with height 300, so its bottom is 1800
            // and the gap is 200; a negative gap is clamped to 0.
            val extraOffset = (rootCoords.size.height - boundsInRoot).toInt().coerceAtLeast(0)
            frameHeight = extraOffset
        }.consumeWindowInsets(PaddingValues(bottom = frameHeight.pxToDp()))
        .imePadding()
        .padding(bottom = bottom)
}
