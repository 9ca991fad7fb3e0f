/*
 * Models the three sign-up screen states (login entry, password entry and confirmation) as a
 * sealed interface. Button states and validation flags are computed in the class bodies from
 * constructor fields, so each copy recomputes them.
 */
package com.belvavia.app.auth.sign_up.impl.ui.models

import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import com.belvavia.app.common.ui.models.PasswordConditionUiModel
import com.belvavia.app.common.ui_components.button.ButtonState

internal sealed interface UiState {

    data class Login(
        val login: String,
        val isCheckedConditions: Boolean,
        val isValidLogin: Boolean,
    ) : UiState {
        /**
         * Enabled only when the login is non-blank, the terms are checked and the login is valid;
         * "  " with both flags true stays disabled.
         */
        val nextButtonState = if (
            login.isNotBlank()
            && isCheckedConditions
            && isValidLogin
        ) ButtonState.Filled(true) else ButtonState.Filled(false)

        companion object {
            fun empty() = Login(
                login = "",
                isCheckedConditions = false,
                isValidLogin = false,
            )
        }
    }

    data class Password(
        val login: String,
        val password: String,
        val confirmedPassword: String,
        val isLoading: Boolean,
    ) : UiState {
        val conditions = PasswordConditionUiModel.getConditions(password, confirmedPassword)
        /**
         * An empty password never counts as an error, even though its conditions fail.
         */
        val isFieldError = !conditions.all { it.isChecked } && password.isNotEmpty()
        val nextButtonState = when {
            isLoading -> ButtonState.Loading()
            // Loading takes precedence; otherwise both fields must match and every condition must
            // pass.
            password.isNotEmpty() && isFieldError.not() && password == confirmedPassword -> ButtonState.Filled(true)
            else -> ButtonState.Filled(false)
        }
    }

    data class Confirmation(
        val login: String,
        val password: String,
        val registerData: SignUpData,
    ) : UiState
}
