/*
 * Renders the confirmation-code screen from a UiState and turns user input into Action calls on
 * the view model. The screen is a PinInput pushed down by the default top padding. An effect moves
 * focus to the input and shows or hides the soft keyboard to match isValidationEnabled. Typing
 * sends OnPinInput, a full code sends OnPinInputComplete, and the resend button sends
 * OnResendCode.
 */
package com.belvavia.app.confirmation_code.impl.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.belvavia.app.confirmation_code.impl.ui.components.PinInput
import com.belvavia.app.confirmation_code.impl.ui.models.Action
import com.belvavia.app.confirmation_code.impl.ui.models.UiState
import obvalio.feature.confirmation_code.impl.generated.resources.Res
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_input_error
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun <ResultData> Content(
    modifier: Modifier,
    viewModel: ConfirmationCodeViewModel<ResultData>,
    uiState: UiState,
) {
    // Remembered so that the effect and PinInput share one requester across recompositions.
    val inputFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val contentModifier = modifier.padding(top = ConfirmationCodeInputScreenDefaults.contentTopPadding)

    // The shown error text always comes from this resource. The state's errorMessage only decides
    // whether that text is visible.
    val errorWrongPinCode = stringResource(Res.string.confirmation_code_input_error)

    // Restarts whenever isValidationEnabled changes, so the keyboard follows that flag. If
    // keyboardController is null, only the focus calls take effect.
    LaunchedEffect(uiState.isValidationEnabled, keyboardController, inputFocusRequester) {
        inputFocusRequester.captureFocus()
        inputFocusRequester.requestFocus()
        when (uiState.isValidationEnabled) {
            true -> keyboardController?.show()
            false -> keyboardController?.hide()
        }
    }

    // Callbacks keyed on viewModel keep the same instance between recompositions. onPinClick is
    // keyed on uiState so that it reads the current isValidationEnabled.
    PinInput(
        modifier = contentModifier,
        value = uiState.confirmationCode,
        resendTimeout = uiState.resendTimeout,
        isErrorVisible = uiState.errorMessage.isNotBlank(),
        errorText = errorWrongPinCode,
        state = uiState.pinInputState,
        focusRequester = inputFocusRequester,
        onValueChange = remember(viewModel) { { viewModel.onAction(Action.OnPinInput(it)) } },
        onPinClick = remember(uiState, keyboardController) {
            {
                // A tap on the code keeps the keyboard up only while validation is enabled;
                // otherwise nothing happens here.
                if (uiState.isValidationEnabled) keyboardController?.show()
            }
        },
        onComplete = remember(viewModel) { { viewModel.onAction(Action.OnPinInputComplete(it)) } },
        onResendClick = remember(viewModel) { { viewModel.onAction(Action.OnResendCode) } },
    )
}
