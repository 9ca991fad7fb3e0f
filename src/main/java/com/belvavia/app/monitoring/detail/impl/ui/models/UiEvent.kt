/*
 * Closed set of screen events: show and hide pairs for the menu and the stop and disconnect
 * dialogs, a hint event carrying its text, and navigating up.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

internal sealed interface UiEvent {
    data object ShowMenu : UiEvent
    data object HideMenu : UiEvent

    data object ShowStopDialog : UiEvent
    data object HideStopDialog : UiEvent

    data object ShowDisconnectDialog : UiEvent
    data object HideDisconnectDialog : UiEvent

    data class ShowHintDialog(val text: String) : UiEvent

    data object NavigateUp : UiEvent
}
