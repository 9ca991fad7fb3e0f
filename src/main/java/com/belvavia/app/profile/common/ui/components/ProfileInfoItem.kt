/*
 * Renders one labelled profile field as a column: a secondary-coloured title, a gap, the value
 * line, another gap, then a divider. A null value turns the value line into a loading shimmer,
 * while any non-null value, even an empty one, is drawn as given.
 */
package com.belvavia.app.profile.common.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.dimensions.localSpacing

@Composable
fun ProfileInfoItem(title: String, value: String?, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelMedium
        )
        // The value line below uses the secondary colour for null, empty or the fixed no-data
        // text, and tertiary otherwise. An empty string gets no shimmer and shows as a blank
        // secondary line.
        VerticalSpacer(height = localSpacing.current.paddingX1)
        // A null value means it is still loading: filler text gives the shimmer its size
        Text(
            text = value ?: "Игнат игантеевич",
            modifier = Modifier.verticalShimmerBackground(enabled = value == null),
            color = if (value.isNullOrEmpty() || value == "Нет данных") MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        VerticalSpacer(height = localSpacing.current.paddingX1)
        // The divider is part of every item, so stacked items come out visually separated.
        AppDivider()
    }
}
