/*
 * Draws a tappable form field in a column, with a title and, below it, the chosen value if there
 * is one, ending in a divider. With no value, the title uses the larger label style and has an
 * arrow beside it, with extra padding above and below. With a value, the title shrinks and the
 * arrow moves to the value row. A tap anywhere in the column calls onClick.
 */
package com.belvavia.app.profile.create.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.create.impl.generated.resources.Res
import obvalio.feature.profile.create.impl.generated.resources.ic_field_arrow_right
import org.jetbrains.compose.resources.painterResource

@Composable
fun CreateProfileInputButton(
    title: String,
    value: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The state is keyed on value, so it is rebuilt whenever value changes. Only null counts as
    // empty: a null value gives true, and any non-null string gives false.
    val isEmpty by remember(value) { mutableStateOf(value == null) }
    Column(
        modifier = modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the empty state the field is padded with paddingX4 above the title and paddingX3
        // below it. In the filled state it uses paddingX1 between title and value and paddingX4
        // after the value.
        if (isEmpty) {
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight pushes the arrow to the end of the row, and the title style changes with
            // the empty state.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                style = if (isEmpty) {
                    MaterialTheme.typography.labelLarge
                } else {
                    MaterialTheme.typography.labelMedium
                }
            )
            if (isEmpty) {
                Image(
                    painter = painterResource(Res.drawable.ic_field_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(LocalSize.current.sizeX4),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                )
            }
        }
        // This tests value directly instead of isEmpty because a delegated property gives no smart
        // cast, and Text needs a non-null String.
        if (value != null) {
            VerticalSpacer(LocalSpacing.current.paddingX1)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = value,
                    modifier = Modifier
                        .weight(1f),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyLarge
                )
                // Because of this copy of the arrow, exactly one arrow shows in either state.
                Image(
                    painter = painterResource(Res.drawable.ic_field_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(LocalSize.current.sizeX4),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                )
            }
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
        if (isEmpty) {
            VerticalSpacer(LocalSpacing.current.paddingX3)
        }
        // The divider is drawn last in both states.
        AppDivider()
    }
}
