/*
 * One-off signals that show or hide the two dialogs and navigate up after success.
 */
package com.belvavia.app.profile.create.impl.ui.models

internal sealed interface UiEvent {
    data object ShowGenderDialog : UiEvent
    data object HideGenderDialog : UiEvent
    data object ShowBirthDayDialog : UiEvent
    data object HideBirthDayDialog : UiEvent
    data object SuccessNavigateUp : UiEvent
}
