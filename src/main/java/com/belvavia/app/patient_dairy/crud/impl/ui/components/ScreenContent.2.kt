/*
 * Renders the create-or-edit screen for a diary record without holding any state of its own.
 * Everything shown comes from UiState, and each click or text edit is sent to onAction as an
 * Action, so the caller must update state for the screen to change. The state.isEditing flag picks
 * the title and shows or hides the delete button. A scrollable column holds the date-time,
 * comment, feeling and tags items. The save button overlays the bottom of the Box, outside that
 * scroll.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.input_field.MultilineTextInputField
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.DeleteButton
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.patient_dairy.crud.impl.ui.models.Action
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalButtonHeight
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_create_title
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_comment_placeholder
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_title
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_save

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The focus manager is read during composition so the keyboard's Done action can later drop
    // focus; clearFocus(true) forces it, which closes the keyboard.
    val focusManager = LocalFocusManager.current
    // The Box stacks its children, so the save button, declared after the Column, draws on top of
    // the column's lower edge.
    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In create mode the delete button is made fully transparent and disabled rather than
            // removed, so the top bar keeps the same layout in both modes.
            ObvalioTopAppBar(
                title = stringResource(
                    if (state.isEditing) Res.string.profile_dairy_edit_title
                    else Res.string.profile_dairy_create_title
                ),
                modifier = Modifier,
                leftAction = {
                    BackButton(onClick = { onAction(Action.OnBackButtonClick) })
                },
                rightAction = {
                    DeleteButton(
                        modifier = Modifier.alpha(if (state.isEditing) 1F else 0F),
                        enabled = state.isEditing,
                        tint = MaterialTheme.colorScheme.tertiary,
                        onClick = { onAction(Action.OnDeleteButtonClick) },
                    )
                }
            )

            // Only this inner column scrolls; the top bar above it stays fixed.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // hasDateTime is the negation of isDateTimeEmpty. A null dateTimeText is passed as
                // an empty string, so the item always receives a String.
                DateTimeItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    hasDateTime = !state.isDateTimeEmpty,
                    dateTime = state.dateTimeText.orEmpty(),
                    onClick = { onAction(Action.OnDateTimeClick) }
                )

                VerticalSpacer(LocalSpacing.current.paddingX5)

                // The field shows only state.commentText, so typed text appears only once the
                // action handler writes it back into state. The fixed height keeps the field from
                // growing with its content.
                MultilineTextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(LocalSize.current.sizeX58)
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    value = state.commentText,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrectEnabled = true,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus(true) }
                    ),
                    onValueChange = { string -> onAction(Action.OnCommentTextChange(string)) },
                    placeholder = stringResource(
                        Res.string.profile_dairy_edit_comment_placeholder
                    ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX5)

                // The callback forwards whichever feeling the item reports, wrapped in
                // OnFeelingClick.
                FeelingCItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    type = state.feeling,
                    onClick = { feeling -> onAction(Action.OnFeelingClick(feeling)) },
                )

                VerticalSpacer(LocalSpacing.current.paddingX5)

                // Tags are only displayed here; the add button sends an action that carries no
                // data.
                TagsListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    tags = state.tags,
                    onAddButtonClick = { onAction(Action.OnAddTagButtonClick) }
                )

                // This spacer equals the button height. Together with the next spacer, which
                // matches the button's padding, it lets the last item scroll clear of the overlaid
                // save button.
                VerticalSpacer(LocalButtonHeight.current.heightX12_5)

                VerticalSpacer(LocalSpacing.current.paddingX4)
            }
        }

        // Aligned to the bottom of the Box and padded on all sides; state.saveButtonState is
        // passed straight through to decide how the button looks and behaves.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.paddingX4)
                .align(Alignment.BottomStart),
            state = state.saveButtonState,
            onClick = { onAction(Action.OnRecordSaveButtonClick) }
        ) {
            // The label comes from the shared common resources rather than this feature's own.
            Text(text = stringResource(CommonRes.string.button_save))
        }
    }
}
