/*
 * Closed set of actions: OnPinInput and OnPinInputComplete carry the code string, the others are
 * payload-free singletons, so a when over Action can be exhaustive.
 */
package com.belvavia.app.confirmation_code.impl.ui.models

sealed interface Action {
    data object OnSendCode : Action
    data class OnPinInput(val confirmationCode: String) : Action
    data object Clear : Action
    data object OnBackButtonClick : Action
    data class OnPinInputComplete(val confirmationCode: String) : Action
    data object OnCloseButtonClick : Action
    data object OnCodeAlreadySend : Action
    data object OnResendCode : Action
}
