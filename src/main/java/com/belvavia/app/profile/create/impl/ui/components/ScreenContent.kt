/*
 * Draws the create-profile and edit-profile form as one stateless screen: a fixed header, a
 * scrolling column of input rows, and a fixed footer button. Every value shown is read from the
 * passed UiState, and every edit or tap is turned into an Action and handed to onAction, so the
 * caller owns all form state. The only state kept here is the scroll position. The isEdit flag
 * picks the title and button texts, and hides the login row and the description text in edit mode.
 */
package com.belvavia.app.profile.create.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import com.belvavia.app.profile.create.impl.ui.models.Action
import com.belvavia.app.profile.create.impl.ui.models.UiState
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.create.impl.generated.resources.Res
import obvalio.feature.profile.create.impl.generated.resources.create_profile_confirm_button
import obvalio.feature.profile.create.impl.generated.resources.create_profile_description
import obvalio.feature.profile.create.impl.generated.resources.create_profile_title
import obvalio.feature.profile.create.impl.generated.resources.edit_profile_confirm_button
import obvalio.feature.profile.create.impl.generated.resources.edit_profile_title
import obvalio.feature.profile.create.impl.generated.resources.profile_date_of_birth_title
import obvalio.feature.profile.create.impl.generated.resources.profile_first_name_title
import obvalio.feature.profile.create.impl.generated.resources.profile_gender_title
import obvalio.feature.profile.create.impl.generated.resources.profile_last_name_title
import obvalio.feature.profile.create.impl.generated.resources.profile_login_title
import obvalio.feature.profile.create.impl.generated.resources.profile_middle_name_title
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no form data of its own. Each field shows the value in state, so text typed into a field
 * is shown only after the caller applies the matching Action to state and recomposes this screen
 * with it.
 */
@Composable
internal fun ScreenContent(
    state: UiState,
    isEdit: Boolean,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Stacks three parts top to bottom: header, form and footer. The header and footer keep their
    // natural height, and the form gets whatever height is left.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            isEdit = isEdit
        )
        // weight(1f) gives this column all the height left over by the header and footer, so only
        // the fields scroll and the button stays on screen. Padding comes before verticalScroll,
        // so the side inset stays fixed while the rows scroll inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = LocalSpacing.current.paddingX4)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The login row exists only when creating a profile. In edit mode it is not composed,
            // and the form starts at the last-name field.
            if (!isEdit) {
                VerticalSpacer(height = LocalSpacing.current.paddingX5)
                // Read-only login, shimmering until the profile is loaded
                CreateProfileInputField(
                    modifier = Modifier
                        .verticalShimmerBackground(enabled = state.profile == null)
                        .fillMaxWidth(),
                    label = stringResource(Res.string.profile_login_title),
                    value = state.profile?.username,
                    enabled = false,
                    onValueChange = {}
                )
            }
            // The three name rows differ only in label, value and Action type. orEmpty turns a
            // null name into an empty string, so a field that has never been filled shows blank
            // text rather than null.
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            // Each keystroke sends OnLastNameChange with the field's full new text, not just the
            // typed character.
            CreateProfileInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(Res.string.profile_last_name_title),
                value = state.lastName.orEmpty(),
                enabled = true,
                capitalizeWords = true,
                onValueChange = {
                    onAction(Action.OnLastNameChange(it))
                }
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            CreateProfileInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(Res.string.profile_first_name_title),
                value = state.firstName.orEmpty(),
                enabled = true,
                capitalizeWords = true,
                onValueChange = {
                    onAction(Action.OnFirstNameChange(it))
                }
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            CreateProfileInputField(
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(Res.string.profile_middle_name_title),
                value = state.middleName.orEmpty(),
                enabled = true,
                capitalizeWords = true,
                onValueChange = {
                    onAction(Action.OnMiddleNameChange(it))
                }
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            // The gender row only reports the tap, and any choosing is left to whoever handles
            // OnGenderButtonClick. When state.gender is null, a null value is passed, and
            // CreateProfileInputButton decides how the empty row looks.
            CreateProfileInputButton(
                title = stringResource(Res.string.profile_gender_title),
                value = state.gender?.text,
                onClick = {
                    onAction(Action.OnGenderButtonClick)
                }
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            // The date arrives as preformatted text in state, so no date formatting happens in
            // this screen. A tap only emits OnBirthDayButtonClick.
            CreateProfileInputButton(
                title = stringResource(Res.string.profile_date_of_birth_title),
                value = state.dateOfBirthText,
                onClick = {
                    onAction(Action.OnBirthDayButtonClick)
                }
            )
        }
        // The footer sits outside the scrolling column, so the button is visible however long the
        // form is. In both modes the button emits OnCreateProfileButtonClick, and only its label
        // changes with isEdit.
        Footer(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.paddingX4),
            isEdit = isEdit,
            nextButtonState = state.buttonState,
            onCreateProfileClicked = {
                onAction(Action.OnCreateProfileButtonClick)
            }
        )
    }
}

/**
 * Builds the screen top: the app bar, a centered title chosen by isEdit, and, in create mode only,
 * a description text.
 */
@Composable
private fun Header(
    isEdit: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar()
        VerticalSpacer(LocalSpacing.current.paddingX7)
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = LocalSpacing.current.paddingX4),
            text = stringResource(if (isEdit) Res.string.edit_profile_title else Res.string.create_profile_title),
            style = MaterialTheme.typography.displayLarge,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.tertiary
        )
        // This gap follows the title in both modes. In edit mode no description follows, so the
        // gap is the only space between the title and the form.
        VerticalSpacer(LocalSpacing.current.paddingX8)
        if (!isEdit) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = LocalSpacing.current.paddingX4),
                text = stringResource(Res.string.create_profile_description),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.tertiary,
            )
        }
    }
}

/**
 * Wraps the single confirm button between two spacers. nextButtonState is passed straight through
 * to AppButton, so the button's look and behavior follow state.buttonState and nothing is set
 * here.
 */
@Composable
private fun Footer(
    isEdit: Boolean,
    nextButtonState: ButtonState,
    modifier: Modifier = Modifier,
    onCreateProfileClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(LocalSpacing.current.paddingX10)
        AppButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onCreateProfileClicked,
            state = nextButtonState,
            colors = ButtonColorsType.Primary,
            content = {
                Text(
                    text = stringResource(
                        if (isEdit)
                            Res.string.edit_profile_confirm_button
                        else
                            Res.string.create_profile_confirm_button
                    )
                )
            }
        )
        // Keeps space between the button and the bottom edge of the screen.
        VerticalSpacer(LocalSpacing.current.paddingX15)
    }
}

@Preview
@Composable
private fun ScreenContentEmptyPreview() {
    // Shows edit mode with UiState.empty(), which exercises the null-to-empty paths of the name
    // fields and the empty gender and date rows.
    AppTheme {
        ScreenContent(
            state = UiState.empty(

            ),
            isEdit = true,
            onAction = {}
        )
    }
}

/**
 * With isEdit true the login row is not composed, so no profile is given here.
 */
@Preview
@Composable
private fun ScreenContentDataPreview() {
    AppTheme {
        // Starts from UiState.empty() and uses copy to fill only the name, gender and date fields,
        // so every other state value keeps its empty default.
        ScreenContent(
            state = UiState.empty().copy(
                profile = null,
                firstName = "First Name",
                middleName = "Middle Name",
                lastName = "Last Name",
                gender = GenderUiModel(text = "Женский", gender = Gender.Female),
                dateOfBirthText = "10.10.1998",
            ),
            isEdit = true,
            onAction = {}
        )
    }
}
