/*
 * Lists every input the password-change UI can send to its handler, as one sealed interface so
 * that a when over Action can be exhaustive.
 */
package com.belvavia.app.profile.password_change.impl.ui.models

import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData

internal sealed interface Action {
    data class OnOldPasswordValueChanged(val value: String) : Action
    data class OnNewPasswordValueChanged(val value: String) : Action
    data class OnConfirmPasswordValueChanged(val value: String) : Action
    /**
     * data is nullable, so a finished PIN entry may arrive without confirm-code data, and handlers
     * must cover null.
     */
    data class OnPinInputComplete(val data: PasswordChangeConfirmCodeData?) : Action

    data object OnBackToEditButtonClick : Action

    data object OnCloseButtonClick : Action
    data object OnInputComplete : Action
    data object SendSMS : Action
    data object Clear : Action
    data object Init : Action
}
