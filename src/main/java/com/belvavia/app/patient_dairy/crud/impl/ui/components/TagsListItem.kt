/*
 * Renders a rounded card that shows a list of tag chips and ends with a bordered add button, with
 * items wrapping onto new rows as needed. TagsListItem draws the card background, the heading and
 * the flow of chips. It hands the trailing button to the private AddTagButton and passes its click
 * callback straight through. No state is kept here: the caller supplies the tags and handles the
 * click.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dairy.DairyTagItem
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalBorderWidth
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_add
import obvalio.core.resources.generated.resources.ic_add_filled
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_title

import kotlinx.collections.immutable.ImmutableList

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * An empty tags list still shows the heading and the add button, because the button is emitted
 * after the loop whatever the list holds.
 */
@Composable
fun TagsListItem(
    tags: ImmutableList<DairyTagUiModel>,
    onAddButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifiers apply in order. The background is painted with the same rounded shape used for
    // clipping, and padding comes last so it lies inside the coloured card; moving padding before
    // background would leave the padded margin uncoloured.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalExtendedColors.current.primaryLight,
                shape = RoundedCornerShape(
                    size = LocalCornerRadii.current.cornersX2
                ),
            )
            .clip(
                shape = RoundedCornerShape(
                    size = LocalCornerRadii.current.cornersX2
                ),
            )
            .padding(
                horizontal = LocalSpacing.current.paddingX2,
                vertical = LocalSpacing.current.paddingX4
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading fills the width so its text starts at the left edge, even though the column
        // centres its children horizontally.
        Text(
            text = stringResource(Res.string.profile_dairy_edit_tags_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalExtendedColors.current.textSecondary,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The gap below the heading uses paddingX4, the same value as the gaps between chips and
        // between rows.
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // When a row runs out of width, the next item moves to a new row; spacedBy sets the gap
        // both between items in a row and between rows.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                LocalSpacing.current.paddingX4
            ),
            verticalArrangement = Arrangement.spacedBy(
                LocalSpacing.current.paddingX4
            ),
        ) {
            // Every chip is passed isSelected = true, so this list never shows an unselected chip.
            tags.forEach { model ->
                DairyTagItem(
                    text = model.text,
                    color = model.color,
                    isSelected = true,
                )
            }
            // The add button is the last flow item, so it follows the final chip and wraps with
            // the chips rather than sitting on a fixed row.
            AddTagButton(onClick = onAddButtonClick)
        }
    }
}

@Composable
private fun AddTagButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is drawn first, then clip, so the press indication from clickable is bounded by
    // the same rounded corners. Padding comes after clickable, so the touch area includes the
    // padded space.
    Row(
        modifier = modifier
            .border(
                width = LocalBorderWidth.current.borderX0_25,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(
                    size = LocalCornerRadii.current.cornersX1
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    size = LocalCornerRadii.current.cornersX1
                ),
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = LocalSpacing.current.paddingX4,
                vertical = LocalSpacing.current.paddingX2
            ),
        horizontalArrangement = Arrangement.spacedBy(
            LocalSpacing.current.paddingX3
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative; the text beside it supplies the
        // label for accessibility.
        Image(
            painter = painterResource(CommonRes.drawable.ic_add_filled),
            contentDescription = null,
            modifier = Modifier.size(LocalSize.current.sizeX5),
        )
        // The label comes from the shared CommonRes strings rather than this feature's Res.
        Text(
            text = stringResource(CommonRes.string.button_add),
            color = LocalExtendedColors.current.textTertiary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
