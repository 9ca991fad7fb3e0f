/*
 * Shared size and shape values for input fields; the shape is read from the current corner-radius
 * composition local, so it can only be read inside composition.
 */
package com.belvavia.app.common.ui_components.input_field

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.belvavia.app.style.dimensions.localCornerRadii

object InputTextFieldDefaults {
    val height = 48.dp
    val borderWidth = 1.dp

    val bgrShape: Shape
        @Composable
        get() = RoundedCornerShape(
            localCornerRadii.current.cornersX3
        )
}
