/*
 * Lists the inputs the login change screens can send, one case per user action; only the value
 * change carries data.
 */
package com.belvavia.app.profile.login_change.impl.ui.models

internal sealed interface Action {
    data class OnInputDataValueChange(val value: String) : Action

    data object OnCloseButtonClick : Action
    data object Clear : Action
    data object OnSendInputCode : Action
    data object OnPinInputComplete : Action
    data object OnBackButtonClick : Action
    data object OnBackToEditButtonClick : Action
}
