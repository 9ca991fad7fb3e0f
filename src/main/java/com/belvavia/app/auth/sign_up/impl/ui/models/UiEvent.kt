/*
 * One-off signals for the sign-up UI: showing or hiding the cancel dialog, moving between steps or
 * back, and opening the terms or privacy pages.
 */
package com.belvavia.app.auth.sign_up.impl.ui.models

sealed interface UiEvent {
    data object ShowCancelConfirmDialog: UiEvent
    data object HideCancelConfirmDialog: UiEvent

    data object NavLogin: UiEvent
    data object NavPassword: UiEvent
    data object NavConfirm: UiEvent

    data object NavBack: UiEvent

    data object OpenTermsOfService: UiEvent
    data object OpenPrivacyPolicy: UiEvent
}
