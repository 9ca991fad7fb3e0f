/*
 * Shows a scrollable bottom sheet in which the user picks dairy tags to filter by. The caller owns
 * all the state: it passes the tag list and the selected tag ids, and every click only invokes a
 * callback. This means a selection is shown only after the caller changes selectedTagIds and
 * recomposes the sheet. An empty tag list changes the layout: a different description is shown,
 * the tag chips and save button are left out, and only the reset button stays.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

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
import androidx.compose.runtime.remember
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
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyTagUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.patient_dairy.list.impl.generated.resources.Res
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_edit_tags_add_description
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_edit_tags_add_description_empty
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_edit_tags_title

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import org.jetbrains.compose.resources.stringResource

/**
 * selectedTagIds is matched against each tag's id to mark it as selected; ids that match no tag in
 * tags are ignored. The four callbacks carry no data except onTagClick, which receives the clicked
 * tag.
 */
@Composable
internal fun TagsFilterBottomSheetDialog(
    tags: ImmutableList<DairyTagUiModel>,
    selectedTagIds: ImmutableSet<String>,
    onTagClick: (DairyTagUiModel) -> Unit,
    onSaveButtonClick: () -> Unit,
    onResetButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This one flag drives both empty-state branches below: which description resource is shown,
    // and whether the chips and save button are composed at all.
    val isEmpty = tags.isEmpty()

    AppBottomSheetWrapper(
        modifier = modifier,
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so toggling a tag
        // does not jump the list back to the top.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            VerticalSpacer(height = LocalSpacing.current.paddingX3)

            Row(
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title all the width the close button does not use, which
                // pushes the close button to the row's end edge.
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_tags_title),
                    modifier = Modifier
                        .weight(weight = 1f),
                    color = LocalExtendedColors.current.textSecondary,
                    style = MaterialTheme.typography.bodyLarge
                )

                CloseButton(
                    iconSize = LocalSize.current.sizeX5,
                    onClick = onCloseButtonClick,
                )
            }

            VerticalSpacer(height = LocalSpacing.current.paddingX2)

            // When there are no tags, the empty-state resource replaces the normal instruction
            // text; otherwise profile_dairy_edit_tags_add_description is used.
            Text(
                text = stringResource(
                    resource =
                        if (isEmpty) {
                            Res.string.profile_dairy_edit_tags_add_description_empty
                        }
                        else {
                            Res.string.profile_dairy_edit_tags_add_description
                        }
                ),
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                color = LocalExtendedColors.current.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )

            // For an empty list this whole block is skipped, so the sheet ends with the
            // description, the reset button and the bottom spacers.
            if (!isEmpty) {
                VerticalSpacer(height = LocalSpacing.current.paddingX6)

                // FlowRow wraps the chips onto new lines when the width runs out, with paddingX4
                // between chips both across and down.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(space = LocalSpacing.current.paddingX4),
                    verticalArrangement = Arrangement.spacedBy(space = LocalSpacing.current.paddingX4),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                ) {
                    // Selection is only read here; the tap is forwarded through onTagClick, and
                    // the chip stays unchanged until the caller updates selectedTagIds. The click
                    // lambda is remembered per tag and onTagClick, so each chip gets the same
                    // instance across recompositions. A new lambda is built only when either key
                    // changes.
                    tags.forEach { tag ->
                        DairyTagItem(
                            text = tag.text,
                            color = tag.color,
                            isSelected = selectedTagIds.contains(tag.id),
                            onClick = remember(onTagClick, tag) { { onTagClick(tag) } }
                        )
                    }
                }

                VerticalSpacer(height = LocalSpacing.current.paddingX6)

                // Save only reports the click; applying the chosen tags is left to the caller.
                AppButton(
                    onClick = onSaveButtonClick,
                    state = ButtonState.Filled(
                        sizeType = ButtonSizeType.Small
                    ),
                    content = { Text(text = "Сохранить") },
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX4)
                        .fillMaxWidth()
                )
            }

            VerticalSpacer(height = LocalSpacing.current.paddingX2)

            // Reset is drawn outside the non-empty branch with transparent colors, so it can still
            // be pressed when there are no tags.
            AppButton(
                onClick = onResetButtonClick,
                state = ButtonState.Filled(
                    sizeType = ButtonSizeType.Small
                ),
                content = { Text(text = "Сбросить") },
                colors = ButtonColorsType.Transparent,
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth()
            )

            // Bottom spacing keeps the last button clear of the sheet's lower edge.
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
        }
    }
}
