/*
 * Navigation events sent to the UI: one to sign-up, one to sign-in.
 */
package com.belvavia.app.auth.start.impl.ui.models

sealed interface UiEvent {

    data object NavigateToSignUp : UiEvent
    data object NavigateToSignIn : UiEvent
}
