/*
 * Draws a tappable profile row with the given text, an optional localized change label and a
 * tinted right arrow, then closes it with a divider. The whole column, spacers and divider
 * included, takes the click.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.field_change_text

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Default colors are read from MaterialTheme at call time, so they follow the active theme;
 * arrowColor tints both the arrow and the change label.
 */
@Composable
fun EditProfileButton(
    text: String,
    valueColor: Color = MaterialTheme.colorScheme.tertiary,
    changeAction: Boolean = false,
    arrowColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable is chained onto the caller's modifier, so padding the caller adds lies inside the
    // tap area.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(LocalSpacing.current.paddingX2)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // weight(1f) gives the text all width left after the label and arrow, keeping them at
            // the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = valueColor,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The spacer is inside this branch, so with changeAction false the arrow follows the
            // text directly.
            if (changeAction) {
                Text(
                    text = stringResource(Res.string.field_change_text),
                    color = arrowColor,
                    style = MaterialTheme.typography.labelSmall,
                )
                HorizontalSpacer(LocalSpacing.current.paddingX2)
            }

            // A null contentDescription makes accessibility services treat the arrow as
            // decorative.
            Image(
                painter = painterResource(CommonRes.drawable.ic_arrow_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(arrowColor),
            )
        }
        // The gap here is paddingX1 against paddingX2 above, so the row is not vertically
        // symmetric.
        VerticalSpacer(LocalSpacing.current.paddingX1)
        AppDivider()
    }

}
