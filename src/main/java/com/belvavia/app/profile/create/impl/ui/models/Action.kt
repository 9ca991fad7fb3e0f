/*
 * Sealed set of user inputs for a form of names, gender and birth date, including dialog open,
 * dismiss and accept steps and a create submit.
 */
package com.belvavia.app.profile.create.impl.ui.models

import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.profile.common.ui.models.GenderUiModel

internal sealed interface Action {
    data class OnFirstNameChange(val firstName: String) : Action
    data class OnMiddleNameChange(val middleName: String) : Action
    data class OnLastNameChange(val lastName: String) : Action
    data class OnGenderAcceptButtonClick(val gender: GenderUiModel) : Action
    /**
     * The date is nullable, so an accept can carry no date.
     */
    data class OnBirthDayAcceptButtonClick(val date: UiDateTime?) : Action
    data object OnGenderButtonClick : Action
    data object OnGenderDialogDismiss : Action
    data object OnBirthDayButtonClick : Action
    data object OnBirthDayDialogDismiss : Action
    data object OnCreateProfileButtonClick : Action
}
