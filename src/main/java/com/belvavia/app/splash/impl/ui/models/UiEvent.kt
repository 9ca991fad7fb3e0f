/*
 * One-off commands for the screen: open a URL, navigate to profile creation, auth or home, or show
 * and hide either dialog.
 */
package com.belvavia.app.splash.impl.ui.models

sealed interface UiEvent {
    data class OpenUrl(val url: String) : UiEvent

    data object OpenCreateProfileScreen : UiEvent
    data object OpenAuthScreen : UiEvent
    data object OpenHomeScreen : UiEvent

    data object ShowUpdateDialog : UiEvent
    data object HideUpdateDialog : UiEvent
    data object ShowLanguageWarningDialog : UiEvent
    data object HideLanguageWarningDialog : UiEvent
}
