/*
 * Two user actions the start screen can send, one per button click.
 */
package com.belvavia.app.auth.start.impl.ui.models

sealed interface Action {

    data object OnRegisterButtonClicked : Action
    data object OnLoginButtonClicked : Action
}
