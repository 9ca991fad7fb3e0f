/*
 * Inputs for the report list: load the reports, or handle a tapped item.
 */
package com.belvavia.app.reports.list.impl.ui.models

sealed interface Action {
    data object LoadReports : Action

    data class OnReportClick(val report: ReportListItemUiModel) : Action
}
