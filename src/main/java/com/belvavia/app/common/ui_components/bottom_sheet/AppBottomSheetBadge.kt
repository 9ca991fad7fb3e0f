/*
 * Draws the small rounded drag handle for a bottom sheet, sized and rounded from the theme's size
 * and corner locals and drawn half transparent.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize

@Composable
fun AppBottomSheetBadge(
    modifier: Modifier = Modifier,
    color: Color = LocalExtendedColors.current.white
) {
    // The caller's modifier comes first, so it can add padding or alignment around the bar. Alpha
    // is applied before background, so the filled colour itself is faded by badgeAlpha.
    Box(
        modifier = modifier
            .width(LocalSize.current.sizeX8)
            .height(LocalSize.current.sizeX1)
            .alpha(AppBottomSheetBadgeDefaults.badgeAlpha)
            .background(
                color = color,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
            )
    )
}
