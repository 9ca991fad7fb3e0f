/*
 * Navigation and tutorial requests for the monitoring list screen, carrying no data.
 */
package com.belvavia.app.monitoring.list.impl.ui.models

sealed interface UiEvent {
    data object NavigateToAddNew : UiEvent
    data object NavigateToDetail : UiEvent
    data object OpenTutorial : UiEvent
}
