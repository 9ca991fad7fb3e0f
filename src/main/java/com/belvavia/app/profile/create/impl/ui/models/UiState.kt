/*
 * Form state whose validity flags and button state are computed once at construction from its
 * fields, so any change needs a new copy.
 */
package com.belvavia.app.profile.create.impl.ui.models

import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

internal data class UiState(
    val profile: ProfileUiModel?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val gender: GenderUiModel?,
    val dateOfBirth: UiDateTime?,
    val dateOfBirthText: String?,
    val isLoading: Boolean,
) {

    /**
     * Null and empty strings both count as invalid.
     */
    val isFirstNameValid = !firstName.isNullOrEmpty()
    val isLastNameValid = !lastName.isNullOrEmpty()
    /**
     * Middle name never blocks submission.
     */
    val isMiddleNameValid = true
    val isGenderValid = gender != null
    /**
     * Checks the display text, not dateOfBirth itself.
     */
    val isDateOfBirthValid = !dateOfBirthText.isNullOrEmpty()

    val buttonState: ButtonState =
        when {
            // Loading wins over validity.
            isLoading -> ButtonState.Loading()

            // All four checks must pass, and any one failing gives Filled(false).
            isFirstNameValid && isLastNameValid && isGenderValid && isDateOfBirthValid ->
                ButtonState.Filled(true)

            else -> ButtonState.Filled(false)
        }

    companion object {
        /**
         * All fields are null and it is not loading, so the button starts as Filled(false).
         */
        fun empty(): UiState = UiState(
            profile = null,
            firstName = null,
            lastName = null,
            middleName = null,
            gender = null,
            dateOfBirth = null,
            dateOfBirthText = null,
            isLoading = false,
        )
    }
}
