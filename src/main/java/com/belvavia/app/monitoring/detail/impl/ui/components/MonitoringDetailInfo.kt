/*
 * Renders a single label/value row: the label takes the leftover width on the left and the value
 * sits after it, optionally on a rounded colored chip. When the value is null, a dashed
 * placeholder with a shimmer is shown in its place.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.dimensions.LocalCornerRadii

@Composable
internal fun MonitoringDetailInfo(
    label: String,
    content: String?,
    modifier: Modifier = Modifier,
    contentBackground: Color? = null,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // With weight(1f), the unweighted value box is measured first and the label gets whatever
        // width remains, so a long label wraps instead of squeezing the value.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Box(
            // Rounded background with padding only when a value color is given
            modifier = if (contentBackground != null) {
                // Background and clip use the same corner radius, so the chip is rounded. Padding
                // comes last, which keeps the text inset inside the colored area.
                Modifier
                    .background(color = contentBackground, shape = RoundedCornerShape(LocalCornerRadii.current.cornersX1_5))
                    .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX1_5))
                    .padding(horizontal = 8.dp, vertical = 2.dp)
            } else Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The dashes give the shimmer a text-sized area to cover. The shimmer is enabled only
            // when content is null, so a real value never shimmers.
            Text(
                text = content ?: "-------------------",
                modifier = Modifier.verticalShimmerBackground(enabled = content == null),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
