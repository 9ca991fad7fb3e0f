/*
 * Three screen states: username input, confirmation holding username and request id, and password
 * change keyed by request id. The two input states compute their button state from their own
 * fields at construction.
 */
package com.belvavia.app.password_reset.impl.ui.models

import com.belvavia.app.common.ui.models.PasswordConditionUiModel
import com.belvavia.app.common.ui_components.button.ButtonState

internal sealed interface UiState {

    data class UsernameInput(
        val username: String,
        val isLoading: Boolean,
    ) : UiState {
        /**
         * A blank username wins over loading, so spaces with isLoading true still give a disabled
         * Filled button, not Loading.
         */
        val buttonState: ButtonState = when {
            username.isBlank() -> ButtonState.Filled(false)
            isLoading -> ButtonState.Loading()
            else -> ButtonState.Filled(true)
        }

        companion object {
            fun empty() = UsernameInput(
                username = "",
                isLoading = false,
            )
        }
    }

    data class Confirmation(
        val username: String,
        val requestId: String,
    ) : UiState

    data class PasswordChange(
        val requestId: String,
        val password: String,
        val confirmPassword: String,
        val isLoading: Boolean,
    ) : UiState {
        val conditions = PasswordConditionUiModel.getConditions(password, confirmPassword)

        /**
         * An empty password never counts as a field error, whatever the conditions report.
         */
        val isFieldError = conditions.any { !it.isChecked } && password.isNotEmpty()

        val buttonState: ButtonState = when {
            isLoading -> ButtonState.Loading()
            // Loading is checked first here, unlike username input. Otherwise the button is
            // enabled only for a non-empty password that passes every condition and equals the
            // confirmation.
            isFieldError || password.isEmpty() || password != confirmPassword -> ButtonState.Filled(false)
            else -> ButtonState.Filled(true)
        }

        companion object {
            fun empty(requestId: String) = PasswordChange(
                requestId = requestId,
                password = "",
                confirmPassword = "",
                isLoading = false,
            )
        }
    }

}
