/*
 * User inputs from the profile detail screen, handled by the view model's onAction.
 */
package com.belvavia.app.profile.detail.impl.ui.models

sealed interface Action {
    data object OnBackButtonClick : Action

    data object OnEditButtonClick : Action
}
