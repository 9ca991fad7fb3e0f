/*
 * Lists each gesture the sign-up screens report to their caller. The three input actions carry the
 * full new field text, and every other action is a data object with no payload.
 */
package com.belvavia.app.auth.sign_up.impl.ui.models

sealed interface Action {
    data class OnLoginInput(val login: String): Action
    data class OnPasswordInput(val password: String): Action
    data class OnPasswordConfirmInput(val passwordConfirm: String): Action

    data object OnLoginButtonClick: Action
    data object OnLoginNextButtonClick: Action
    data object OnPasswordButtonClick: Action

    data object OnCloseButtonClick: Action
    data object OnCloseConfirmButtonClick: Action
    data object OnCloseCancelButtonClick: Action

    /**
     * Carries no value, so the receiver must flip its own checked flag.
     */
    data object OnCheckConditions: Action

    data object OnTermsOfServiceClick: Action
    data object OnPrivacyPolicyClick: Action

    data object OnBackButtonClick: Action

    data object NavigateToProfileEdit: Action
}
