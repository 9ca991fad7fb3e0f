/*
 * One-shot navigation signals from the password-change flow; being sealed, its destinations form a
 * fixed, exhaustive set.
 */
package com.belvavia.app.profile.password_change.impl.ui.models

internal sealed interface UiEvent {
    data object NavigateToProfile : UiEvent
    data object NavigateToEdit : UiEvent
    data object NavigateToDataInput : UiEvent
    data object NavigateToSendEmailScreen : UiEvent
    data object NavigateToSendSMSScreen : UiEvent
    data object NavigateToSuccess: UiEvent
}
