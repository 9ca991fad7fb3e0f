/*
 * Lists the one-shot navigation requests for the login change screens; none of the cases carries
 * data.
 */
package com.belvavia.app.profile.login_change.impl.ui.models

internal sealed interface UiEvent {
    data object NavigateToSuccess : UiEvent
    data object NavigateToConfirmation : UiEvent
    data object NavigateToEdit : UiEvent
    data object NavigateUp : UiEvent
    data object NavigateToProfile : UiEvent
}
