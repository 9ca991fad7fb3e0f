/*
 * Sealed set of sign-in screen user inputs: two actions carry the typed login or password text,
 * three are parameterless button clicks.
 */
package com.belvavia.app.auth.sign_in.impl.ui.models

import androidx.compose.runtime.Immutable

sealed interface Action {
    @Immutable
    data class OnLoginInput(val login: String) : Action

    @Immutable
    data class OnPasswordInput(val password: String) : Action

    @Immutable
    data object OnForgotPasswordButtonClick : Action

    @Immutable
    data object OnLogInButtonClick : Action

    @Immutable
    data object OnBackButtonClick : Action
}
