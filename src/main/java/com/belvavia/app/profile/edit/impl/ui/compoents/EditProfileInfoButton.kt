/*
 * Renders one editable profile field in Compose: a label, the current value with a change action
 * beside it, and a divider underneath. A null value means the value is still loading, so a
 * placeholder string fills the text slot and the shimmer background is switched on. The whole
 * column and the trailing action share one onClick, so either tap runs the same handler.
 * EditProfileRightButtonViewMode draws the localized change text followed by an arrow tinted in
 * the same primary colour.
 */
package com.belvavia.app.profile.edit.impl.ui.compoents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.field_change_text
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun EditProfileInfoButton(
    title: String,
    value: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable wraps the entire column, including the title and divider, so the whole field
    // is the touch target.
    Column(
        modifier = modifier.clickable(
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelMedium,
        )

        // The same spacing is used above and below the value row.
        VerticalSpacer(LocalSpacing.current.paddingX1)

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight(1f) gives the value all width left after the action, so a long value
            // wraps instead of pushing the action out. A value equal to the fixed no-data string
            // is drawn in the secondary colour, and any other value in tertiary.
            Text(
                // Placeholder text sizes the shimmer while the value is loading
                text = value ?: "Иван Иванович",
                modifier = Modifier.verticalShimmerBackground(
                    enabled = value == null
                )
                    .alignByBaseline()
                    .weight(1f),
                color = if (value == "Нет данных") MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The handler is the same onClick. Taps on the action are taken by its own clickable,
            // and taps elsewhere reach the column's.
            EditProfileRightButtonViewMode(
                onClick = onClick,
                modifier = Modifier.alignByBaseline()
            )
        }

        VerticalSpacer(LocalSpacing.current.paddingX1)

        AppDivider()
    }
}

@Composable
fun EditProfileRightButtonViewMode(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Res.string.field_change_text),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall,
        )

        HorizontalSpacer(LocalSpacing.current.paddingX1)

        // With a null contentDescription, accessibility services skip the arrow and the
        // neighbouring text carries the meaning.
        Image(
            painter = painterResource(CommonRes.drawable.ic_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )
    }
}
