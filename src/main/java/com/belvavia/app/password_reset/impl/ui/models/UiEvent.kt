/*
 * Sealed set of one-off navigation outcomes for the password reset flow.
 */
package com.belvavia.app.password_reset.impl.ui.models

internal sealed interface UiEvent {

    data object NavigateConfirmation : UiEvent

    data object NavigatePasswordInput : UiEvent

    data object NavigateToSuccess : UiEvent

    data object Close : UiEvent

    data object NavigateUp : UiEvent

}
