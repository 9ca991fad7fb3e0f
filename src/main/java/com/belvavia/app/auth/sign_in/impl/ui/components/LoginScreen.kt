/*
 * Renders the sign-in form as a stateless composable: LoginScreen draws whatever UiState it is
 * given and turns each user event it wires up into an Action passed to onAction, without changing
 * state itself. The layout runs top to bottom: Header holds the back button and logo, a weighted
 * middle area scrolls the email, password and forgot-password controls, and Footer holds the
 * log-in button. Typed text goes out through OnLoginInput and OnPasswordInput and comes back
 * through state.login and state.password, so the caller must feed updated state back for the
 * fields to change. The software keyboard is hidden on taps outside the fields and before the
 * log-in action is sent.
 */
package com.belvavia.app.auth.sign_in.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.belvavia.app.auth.sign_in.impl.ui.models.Action
import com.belvavia.app.auth.sign_in.impl.ui.models.UiState
import com.belvavia.app.common.ui.models.LinkTextUiModel
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.input_field.LoginInputField
import com.belvavia.app.common.ui_components.texts.LinkText
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_logo_large
import obvalio.core.resources.generated.resources.button_log_in
import obvalio.feature.auth.sign_in.impl.generated.resources.Res
import obvalio.feature.auth.sign_in.impl.generated.resources.login_email_input_label
import obvalio.feature.auth.sign_in.impl.generated.resources.login_forgot_password_button_part_1
import obvalio.feature.auth.sign_in.impl.generated.resources.login_forgot_password_button_part_2
import obvalio.feature.auth.sign_in.impl.generated.resources.login_pass_input_label
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Apart from the scroll position, nothing here is remembered, so recomposing with a new UiState
 * fully refreshes the fields and the button.
 */
@Composable
fun LoginScreen(
    state: UiState,
    onAction: (Action) -> Unit,
) {
    // This can be null when no software keyboard controller is available, which is why each hide
    // call uses ?. and does nothing in that case.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            // Tapping outside the fields hides the keyboard
            .clickable { keyboardController?.hide() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Back navigation is not handled here; the tap only becomes Action.OnBackButtonClick, and
        // the caller decides what to do with it.
        Header(
            navigateBack = {
                onAction(Action.OnBackButtonClick)
            }
        )



        // weight(1f) gives this column all the height left between Header and Footer, which keeps
        // the footer at the bottom and gives the scrolling column below a bounded height to scroll
        // within.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // When the keyboard opens and the available height shrinks, the fields scroll here
            // instead of pushing the log-in button off screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                VerticalSpacer(LocalSpacing.current.paddingX20)

                // Labels and fields share the same paddingX9_5 horizontal inset, so each label
                // lines up with the left edge of its field.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX9_5,
                            vertical = 0.dp
                        ),
                    text = stringResource(Res.string.login_email_input_label),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )


                VerticalSpacer(LocalSpacing.current.paddingX1_5)


                // This is a controlled field that shows only state.login, so a typed character
                // appears only after the caller handles OnLoginInput and passes back a UiState
                // with the new value.
                LoginInputField(
                    value = state.login,
                    onValueChange = { newLoginValue ->
                        onAction(Action.OnLoginInput(newLoginValue))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX9_5,
                            vertical = 0.dp
                        ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX3_5)

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX9_5,
                            vertical = 0.dp
                        ),
                    text = stringResource(Res.string.login_pass_input_label),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )


                VerticalSpacer(LocalSpacing.current.paddingX1_5)

                // This field follows the same controlled pattern as the login field, driven by
                // state.password and Action.OnPasswordInput.
                LoginInputPasswordField(
                    value = state.password,
                    onValueChange = { newPasswordValue ->
                        onAction(Action.OnPasswordInput(newPasswordValue))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX9_5,
                            vertical = 0.dp
                        ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX6)

                // Only the second part carries a tag, annotation and onClick, so only the second
                // part sends OnForgotPasswordButtonClick when tapped. The
                // align(CenterHorizontally) below overrides the Start alignment of the enclosing
                // column for this one element.
                LinkText(
                    linkTextUiModel = listOf(
                        LinkTextUiModel(
                            text = stringResource(Res.string.login_forgot_password_button_part_1),
                        ),
                        LinkTextUiModel(
                            text = stringResource(Res.string.login_forgot_password_button_part_2),
                            tag = "ForgotPassword",
                            annotation = "ForgotPassword",
                            onClick = {
                                onAction(Action.OnForgotPasswordButtonClick)
                            }
                        )
                    ),
                    modifier = Modifier
                        .padding(
                            horizontal = LocalSpacing.current.paddingX9_5,
                            vertical = 0.dp
                        )
                        .align(Alignment.CenterHorizontally)
                )
            }

        }

        // imePadding adds bottom padding equal to the keyboard height, so the button stays above
        // the keyboard while it is open. The button state comes straight from
        // state.nextButtonState.
        Footer(
            state = state.nextButtonState,
            modifier = Modifier
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = 0.dp
                )
                .imePadding(),
            onLoginClicked = {
                keyboardController?.hide()
                onAction(Action.OnLogInButtonClick)
            }
        )

    }
}


/**
 * Places the back button and the large logo in a full-width column, and the caller supplies the
 * navigation callback.
 */
@Composable
private fun Header(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(
            leftAction = {
                BackButton {
                    navigateBack()
                }
            }
        )

        VerticalSpacer(height = LocalSpacing.current.paddingX3)

        // contentDescription is null, which marks the logo as decorative so accessibility services
        // skip it.
        Image(
            painter =  painterResource(CommonRes.drawable.app_logo_large),
            contentDescription = null
        )

    }

}

/**
 * Wraps a full-width primary AppButton. The keyboard is hidden by the onLoginClicked lambda built
 * in LoginScreen, not here.
 */
@Composable
private fun Footer(
    state: ButtonState,
    modifier: Modifier = Modifier,
    onLoginClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        // state is passed through unchanged, so whatever ButtonState the caller sets in
        // nextButtonState goes directly to AppButton.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            colors = ButtonColorsType.Primary,
            onClick = onLoginClicked,
            content = {

                Text(
                    text = stringResource(CommonRes.string.button_log_in),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        )


        // Leaves a gap below the button so it does not sit flush against the bottom edge or the
        // top of the keyboard.
        VerticalSpacer(height = LocalSpacing.current.paddingX4)

    }
}
