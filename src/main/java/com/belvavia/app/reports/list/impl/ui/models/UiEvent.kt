/*
 * A one-off event that asks to open one report by its id.
 */
package com.belvavia.app.reports.list.impl.ui.models

sealed interface UiEvent {
    data class NavigateToReport(val reportId: String) : UiEvent
}
