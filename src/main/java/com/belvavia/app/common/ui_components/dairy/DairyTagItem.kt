/*
 * Draws pill-shaped colored tags with white text: DairyTagItem builds a tag from caller-supplied
 * text, color and callbacks, and DairySystemTag reuses it with a fixed label and the theme's
 * primary color. Corner radius and paddings come from LocalCornerRadii and LocalSpacing, so they
 * follow whatever values those locals provide.
 */
package com.belvavia.app.common.ui_components.dairy

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

@Composable
fun DairyTagItem(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
    isSmallSize: Boolean = false,
    onClick: (() -> Unit)? = null,
    onDeleteClick: (() -> Unit)? = null
) {
    // Unselected tags are drawn at 40% opacity, applied first so it covers background and text
    // alike; the selection state itself is held by the caller.
    Row(
        modifier = modifier
            .alpha(alpha = if (isSelected) 1.0f else 0.40f)
            .background(
                color = color,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX3))
            .combinedClickable(
                onLongClick = { onDeleteClick?.invoke() },
                onClick = { onClick?.invoke() }
            )
            .padding(
                horizontal = LocalSpacing.current.paddingX2_5,
                vertical = LocalSpacing.current.paddingX1
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = Color.White,
            style = if (isSmallSize) {
                MaterialTheme.typography.bodySmall
            } else {
                MaterialTheme.typography.bodyLarge
            }
        )
    }
}

@Composable
fun DairySystemTag(
    modifier: Modifier = Modifier
) {
    // Passes no callbacks and keeps the default isSelected = true, so this tag is always fully
    // opaque and both tap and long press do nothing.
    DairyTagItem(
        "Системный",
        color = MaterialTheme.colorScheme.primary,
        modifier = modifier,
    )
}
