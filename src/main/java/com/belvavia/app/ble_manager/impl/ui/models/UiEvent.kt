/*
 * Declares the UI events; the only case requests navigation to settings.
 */
package com.belvavia.app.ble_manager.impl.ui.models

internal sealed interface UiEvent {
    data object NavigateToSettings : UiEvent
}
