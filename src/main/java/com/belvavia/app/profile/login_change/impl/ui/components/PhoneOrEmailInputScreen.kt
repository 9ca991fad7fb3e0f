/*
 * Shows the step where the user types a new email address or phone number and asks for a code to
 * be sent to it. The screen keeps no state of its own: it draws everything from UiState and
 * reports back navigation, each text edit and the send request as Action values through onAction.
 * The caller must answer with a new UiState carrying the updated inputData and buttonState. The
 * one keyboard controller is used both by the background tap and by the send button to close the
 * soft keyboard.
 */
package com.belvavia.app.profile.login_change.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.input_field.InputField
import com.belvavia.app.common.ui_components.input_field.InputFieldPlaceholder
import com.belvavia.app.common.ui_components.input_field.LoginInputField
import com.belvavia.app.common.ui_components.input_field.appKeyboardOptions
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.profile.login_change.impl.ui.models.Action
import com.belvavia.app.profile.login_change.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.login_change.impl.generated.resources.Res
import obvalio.feature.profile.login_change.impl.generated.resources.change_email_input_placeholder
import obvalio.feature.profile.login_change.impl.generated.resources.change_email_title
import obvalio.feature.profile.login_change.impl.generated.resources.change_phone_input_placeholder
import obvalio.feature.profile.login_change.impl.generated.resources.change_phone_title
import obvalio.feature.profile.login_change.impl.generated.resources.send_code
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PhoneOrEmailInputScreen(
    uiState: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // May be null when no software keyboard controller is available, so every use below goes
    // through a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // Title and placeholder resources are both picked from isEmail, so the heading always
    // matches the kind of input shown.
    val title = if (uiState.isEmail) Res.string.change_email_title else Res.string.change_phone_title
    val placeholder = if (uiState.isEmail) Res.string.change_email_input_placeholder
    else Res.string.change_phone_input_placeholder

    // The Box fills the screen so the column can sit at the top while the button is pinned to the
    // bottom. Passing null interactionSource and indication makes a tap on empty space dismiss the
    // keyboard without a ripple.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(interactionSource = null, indication = null) { controller?.hide() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopAppBar(
                leftAction = {
                    BackButton {
                        // Back is reported as an action rather than handled here, so the caller
                        // decides where the user returns to.
                        onAction(Action.OnBackToEditButtonClick)
                    }
                }
            )

            VerticalSpacer(LocalSpacing.current.paddingX7)

            Text(
                text = stringResource(title),
                style = MaterialTheme.typography.displayLarge,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.tertiary
            )

            VerticalSpacer(LocalSpacing.current.paddingX8_5)

            // Email gets a plain single-line field. Phone uses LoginInputField with a phone
            // keypad, so this branch has to test the same isEmail as the title and placeholder
            // above.
            if (uiState.isEmail) {
                // No keyboardOptions are passed, so this field uses its own defaults. Its
                // placeholder is a composable slot, while LoginInputField below takes a plain
                // string.
                InputField(
                    value = uiState.inputData,
                    onValueChange = { onAction(Action.OnInputDataValueChange(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    singleLine = true,
                    placeholder = {
                        InputFieldPlaceholder(stringResource(placeholder))
                    }
                )
            } else {
                LoginInputField(
                    value = uiState.inputData,
                    onValueChange = { onAction(Action.OnInputDataValueChange(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    keyboardOptions = appKeyboardOptions.copy(keyboardType = KeyboardType.Phone),
                    placeholder = stringResource(placeholder)
                )
            }
        }

        // The button is a child of the Box, not the Column, so it stays at the bottom. imePadding
        // comes last in the chain and raises the button above the keyboard while it is open. Its
        // look and response follow uiState.buttonState, which the caller controls.
        AppButton(
            {
                // The keyboard is hidden before OnSendInputCode is dispatched, so it closes
                // whatever the action handler does next.
                controller?.hide()
                onAction(Action.OnSendInputCode)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.paddingX4)
                .align(Alignment.BottomStart)
                .imePadding(),
            state = uiState.buttonState
        ) {
            Text(stringResource(Res.string.send_code))
        }
    }
}
