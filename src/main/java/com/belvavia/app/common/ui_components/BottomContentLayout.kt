/*
 * Wraps caller content in a full-width Box styled as a raised bottom panel. The panel has a
 * shadow, a background fill whose top corners alone are rounded, and padding that keeps content
 * clear of the bottom padding passed in innerPaddings. All sizes come from the LocalSpacing,
 * LocalCornerRadii and LocalElevation composition locals.
 */
package com.belvavia.app.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalElevation
import com.belvavia.app.style.dimensions.LocalSpacing

@Composable
fun BottomContentLayout(
    innerPaddings: PaddingValues = PaddingValues(),
    modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .shadow(
                elevation = LocalElevation.current.elevationX1,
                shape = RoundedCornerShape(
                    topStart = LocalCornerRadii.current.cornersX7_5,
                    topEnd = LocalCornerRadii.current.cornersX7_5
                )
            )
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(
                    topStart = LocalCornerRadii.current.cornersX7_5,
                    topEnd = LocalCornerRadii.current.cornersX7_5
                )
            )
            .fillMaxWidth()
            .padding(
                start = LocalSpacing.current.paddingX4,
                top = LocalSpacing.current.paddingX6,
                end = LocalSpacing.current.paddingX4,
                bottom = innerPaddings.calculateBottomPadding() + LocalSpacing.current.paddingX4
            ),
        content = content
    )
}
