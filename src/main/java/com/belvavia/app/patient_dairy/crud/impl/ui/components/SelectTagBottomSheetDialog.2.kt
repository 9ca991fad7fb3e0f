/*
 * Shows a bottom sheet with a title row and close button, a description line, a wrapping set of
 * tag chips and action buttons. It holds no state of its own. The caller supplies the tags and the
 * selected ids and gets every click back through callbacks, so a change in selection appears only
 * when the caller recomposes it with a new set. With an empty tag list, the chips and the Save
 * button are left out, and only the description and the Add tag button remain.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonSizeType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.dairy.DairyTagItem
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_description
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_description_empty
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_title

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier goes only to the outer sheet wrapper, and every inner element builds its own
 * modifier from a fresh Modifier.
 */
@Composable
internal fun SelectTagBottomSheetDialog(
    tags: ImmutableList<DairyTagUiModel>,
    selectedTagIds: ImmutableSet<String?>,
    onTagClick: (DairyTagUiModel) -> Unit,
    onSaveButtonClick: () -> Unit,
    onAddTagButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onDeleteTagClick: (DairyTagUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is computed once per composition and drives both the description choice and whether the
    // chips and Save button are drawn, so the two always agree.
    val isTagsEmpty = tags.isEmpty()

    AppBottomSheetWrapper(
        modifier = modifier
    ) {
        // The scroll state is remembered across recompositions, so the position holds when a
        // selection change redraws the sheet, and a long tag list scrolls instead of pushing the
        // buttons below the sheet.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            VerticalSpacer(height = LocalSpacing.current.paddingX3)

            Row(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f gives the title all the width the close button leaves, which
                // keeps the button at the right end of the row.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(Res.string.profile_dairy_edit_tags_title),
                    style = MaterialTheme.typography.bodyLarge,
                    color = LocalExtendedColors.current.textSecondary
                )

                CloseButton(
                    iconSize = LocalSize.current.sizeX5,
                    onClick = onCloseButtonClick
                )
            }

            VerticalSpacer(height = LocalSpacing.current.paddingX2)

            // With zero tags the empty-state description resource is shown, and with one or more
            // tags the regular one is shown.
            Text(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                text = stringResource(
                    if (isTagsEmpty)
                        Res.string.profile_dairy_edit_tags_add_description_empty
                    else
                        Res.string.profile_dairy_edit_tags_add_description
                ),
                style = MaterialTheme.typography.bodySmall,
                color = LocalExtendedColors.current.textSecondary
            )

            if (!isTagsEmpty) {
                // This spacer and the one after the Save button belong to the conditional block,
                // so with no tags neither adds height.
                VerticalSpacer(height = LocalSpacing.current.paddingX6)

                // Chips that do not fit on a line wrap onto the next one, with the same paddingX4
                // gap between chips in both directions.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)
                ) {
                    // A chip shows as selected when the set contains its model.id. Tapping the
                    // chip or its delete control passes the whole model to onTagClick or
                    // onDeleteTagClick, and this code neither toggles selection nor removes the
                    // tag itself.
                    tags.forEach { model ->
                        DairyTagItem(
                            text = model.text,
                            color = model.color,
                            isSelected = selectedTagIds.contains(model.id),
                            onClick = {
                                onTagClick(model)
                            },
                            onDeleteClick = {
                                onDeleteTagClick(model)
                            }
                        )
                    }
                }

                VerticalSpacer(height = LocalSpacing.current.paddingX6)

                // The Save button only forwards the click, and saving the current selection is
                // left to the caller.
                AppButton(
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX4)
                        .fillMaxWidth(),
                    onClick = onSaveButtonClick,
                    state = ButtonState.Filled(
                        sizeType = ButtonSizeType.Small
                    ),
                    content = {
                        Text(text = "Save")
                    }
                )
            }

            // This spacer sits outside the conditional, so with no tags it separates the
            // description directly from the Add tag button.
            VerticalSpacer(height = LocalSpacing.current.paddingX2)

            // The Add tag button is always shown and uses transparent colours, while the Save
            // button keeps the default colours of the filled small style they share.
            AppButton(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                onClick = onAddTagButtonClick,
                state = ButtonState.Filled(
                    sizeType = ButtonSizeType.Small
                ),
                colors = ButtonColorsType.Transparent,
                content = {
                    Text(text = "Add tag")
                }
            )

            // This spacer adds bottom space so the last button does not touch the lower edge of
            // the sheet.
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
        }
    }
}
