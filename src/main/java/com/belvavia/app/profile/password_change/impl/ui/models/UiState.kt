/*
 * Holds the password change form state: the login, data and token from the code-sending steps, and
 * the three password inputs. The condition list, the error flag and the button state are computed
 * from the inputs when the object is built, so each copy() with new input recomputes them. empty()
 * gives the starting state.
 */
package com.belvavia.app.profile.password_change.impl.ui.models

import com.belvavia.app.common.ui.models.PasswordConditionUiModel
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

data class UiState(
    val login: String,
    val changePasswordData: PasswordChangeSendCodeData?,
    val changePasswordConfirmToken: String?,
    // field states
    val oldPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String,
) {
    val conditions = PasswordConditionUiModel.getConditions(newPassword, newPasswordConfirm)
    /**
     * The error shows only after the user types a new password, so an empty field with unmet
     * conditions is not flagged.
     */
    val isFieldError = conditions.any { !it.isChecked } && newPassword.isNotEmpty()

    /**
     * Enabled only if every condition holds and confirmation matches; old "a", new "x", confirm
     * "y" stays disabled.
     */
    val buttonState = if (!oldPassword.isBlank() && newPassword.isNotEmpty() && !isFieldError && newPassword == newPasswordConfirm) {
        ButtonState.Filled(true)
    } else {
        ButtonState.Filled(false)
    }

    companion object {
        fun empty() = UiState(
            login = "",
            changePasswordData = null,
            changePasswordConfirmToken = null,
            oldPassword = "",
            newPassword = "",
            newPasswordConfirm = "",
        )
    }

}
