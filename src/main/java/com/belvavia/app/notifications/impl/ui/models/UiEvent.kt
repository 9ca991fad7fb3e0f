/*
 * One-shot UI effects kept apart from state; the only one is navigating to settings.
 */
package com.belvavia.app.notifications.impl.ui.models

sealed interface UiEvent {
    data object NavigateToSettings : UiEvent
}
