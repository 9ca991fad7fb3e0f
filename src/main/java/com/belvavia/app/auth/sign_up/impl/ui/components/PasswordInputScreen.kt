/*
 * Builds the password step of sign-up: a header with close button, title and hint, a scrolling
 * middle with two password fields and a list of condition markers, and a footer with a Next
 * button. Like the login step, it keeps no state, reading UiState.Password and sending Actions
 * through onAction. Both the system back gesture and the close button send OnCloseButtonClick, so
 * the caller handles leaving this step in one place. Marker states are derived here only from the
 * typed password and each condition's isChecked, so the password checks themselves are done by the
 * caller.
 */
package com.belvavia.app.auth.sign_up.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_next
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.auth.sign_up.impl.ui.models.Action
import com.belvavia.app.auth.sign_up.impl.ui.models.UiState
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.back_handler.BackHandler
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.input_field.InputPasswordField
import com.belvavia.app.common.ui_components.markers.ValidationMarker
import com.belvavia.app.common.ui_components.markers.ValidationMarkerState
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.auth.sign_up.impl.generated.resources.Res
import obvalio.feature.auth.sign_up.impl.generated.resources.register_password_conditions_title
import obvalio.feature.auth.sign_up.impl.generated.resources.register_password_field_placeholder
import obvalio.feature.auth.sign_up.impl.generated.resources.register_password_hint
import obvalio.feature.auth.sign_up.impl.generated.resources.register_password_title

/**
 * Button text for the Footer. The RowScope receiver restricts it to AppButton's Row-scoped content
 * lambda.
 */
@Composable
fun RowScope.PasswordNextButtonLabel() {
    Text(
        stringResource(CommonRes.string.button_next)
    )
}

@Composable
internal fun PasswordInputScreen(
    state: UiState.Password,
    onAction: (Action) -> Unit
) {
    // Nullable when no software keyboard controller is present, so every use goes through a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The system back gesture is routed to OnCloseButtonClick, the same action as the close button
    // in the header.
    BackHandler {
        onAction(Action.OnCloseButtonClick)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            // Tapping outside the fields hides the keyboard, without a ripple
            .clickable(interactionSource = null, indication = null) { keyboardController?.hide() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Remembered on onAction so Header keeps the same lambda instance across recompositions.
        Header(navigateBack = remember(onAction) { { onAction(Action.OnCloseButtonClick) } })

        // weight(1f) pins the Footer to the bottom. Putting the horizontal padding on this outer
        // column gives the fields, title and markers one shared inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = LocalSpacing.current.paddingX4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                VerticalSpacer(LocalSpacing.current.paddingX5)

                // Each edit sends OnPasswordInput with the whole new text, and the field shows
                // state.password until the caller updates it.
                InputPasswordField(
                    value = state.password,
                    onValueChange = remember(onAction) { { onAction(Action.OnPasswordInput(password = it)) } },
                    modifier = Modifier.fillMaxWidth(),
                    isError = state.isFieldError,
                    labelText = stringResource(Res.string.register_password_field_placeholder)
                )

                VerticalSpacer(LocalSpacing.current.paddingX4)

                // Writes confirmedPassword through OnPasswordConfirmInput. It shares
                // state.isFieldError with the first field, so an error state marks both fields at
                // once.
                InputPasswordField(
                    value = state.confirmedPassword,
                    onValueChange = remember(onAction) { { onAction(Action.OnPasswordConfirmInput(passwordConfirm = it)) } },
                    modifier = Modifier.fillMaxWidth(),
                    isError = state.isFieldError,
                    labelText = stringResource(Res.string.register_password_field_placeholder)
                )

                VerticalSpacer(LocalSpacing.current.paddingX5)

                Text(
                    stringResource(Res.string.register_password_conditions_title),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.labelLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // spacedBy puts paddingX2 only between markers, not before the first or after the
                // last.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX2),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One marker per condition. While the password is empty, every marker is INIT
                    // whatever isChecked says; otherwise a marker is VALID if isChecked and
                    // INVALID if not. For example, with password "abc" and an unchecked condition
                    // the marker is INVALID, and clearing the field returns it to INIT. model.name
                    // is passed to stringResource as the marker text.
                    state.conditions.forEach { model ->
                        ValidationMarker(
                            markerState = if (state.password.isEmpty()) ValidationMarkerState.INIT
                            else if (model.isChecked) ValidationMarkerState.VALID else ValidationMarkerState.INVALID,
                            text = stringResource(model.name)
                        )
                    }
                }

            }

        }

        // imePadding keeps the button above the keyboard.
        Footer(
            nextButtonState = state.nextButtonState,
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.paddingX4)
                .imePadding(),
            onPasswordClicked = remember(keyboardController, onAction) {
                {
                    keyboardController?.hide()
                    onAction(Action.OnPasswordButtonClick)
                }
            },
        )

    }

}

/**
 * Top block with a close button in the bar, then the title and a hint line, both padded by
 * paddingX4.
 */
@Composable
private fun Header(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TopAppBar(
            leftAction = {
                CloseButton(onClick = navigateBack)
            }
        )

        VerticalSpacer(LocalSpacing.current.paddingX7)

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = LocalSpacing.current.paddingX4),
            text = stringResource(Res.string.register_password_title),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.displayLarge
        )

        VerticalSpacer(LocalSpacing.current.paddingX8)

        // fillMaxWidth together with TextAlign.Center centers each wrapped line of the hint; align
        // alone would only center the text block.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = LocalSpacing.current.paddingX4),
            text = stringResource(Res.string.register_password_hint),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )


    }
}


/**
 * A full-width primary AppButton driven by nextButtonState, followed by a spacer below it.
 */
@Composable
private fun Footer(
    nextButtonState: ButtonState,
    modifier: Modifier = Modifier,
    onPasswordClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AppButton(
            onClick = onPasswordClicked,
            modifier = Modifier.fillMaxWidth(),
            state = nextButtonState,
            colors = ButtonColorsType.Primary
        ) {
            PasswordNextButtonLabel()
        }

        VerticalSpacer(LocalSpacing.current.paddingX4)

    }
}
