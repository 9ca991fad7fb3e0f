/*
 * Action values form a closed set, so a when over them can be exhaustive; all are singletons
 * except ShowError, which carries its message text.
 */
package com.belvavia.app.reports.detail.impl.ui.models

internal sealed interface Action {
    data object Clear : Action
    data object OnBackButtonClick : Action
    data object OnCopyButtonClick : Action
    data object OnShareButtonClick : Action
    data object OnUpdateCodeButtonClick : Action
    data object DismissShareReportDialog : Action
    data class ShowError(val text: String) : Action
    data object OpenReport : Action
    data object StopLoadReport : Action
}
