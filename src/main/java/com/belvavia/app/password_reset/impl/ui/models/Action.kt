/*
 * Sealed set of inputs the password reset screens can send: username and password edits, send
 * clicks, close and back presses, a confirm code result and a clear request.
 */
package com.belvavia.app.password_reset.impl.ui.models

import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeData

internal sealed interface Action {

    data class OnUsernameValueChanged(val username: String) : Action

    data object OnSendUsernameButtonClicked : Action

    data class OnPasswordValueChanged(val password: String) : Action

    data class OnConfirmPasswordValueChanged(val confirmPassword: String) : Action

    data object OnSendPasswordButtonClicked : Action

    data object OnCloseButtonClick : Action

    /**
     * The payload is nullable, so a handler must cover a missing code result.
     */
    data class OnConfirmCodeReady(val data: ConfirmCodeData?) : Action

    data object OnBackButtonClick : Action

    data object Clear : Action

}
