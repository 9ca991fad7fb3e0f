/*
 * Screen state for the report list, where a null list means no reports have loaded yet.
 */
package com.belvavia.app.reports.list.impl.ui.models

data class UiState(
    val allReports: List<ReportListItemUiModel>?,
    val isLoading: Boolean,
    val needToShowIcon: Boolean
) {
    /**
     * Set at construction, so copy() recomputes it.
     */
    val isRecordsLoaded: Boolean = allReports != null

    companion object {
        /**
         * The starting state: no reports, with loading shown.
         */
        fun empty(needToShowIcon: Boolean = false) = UiState(
            allReports = null,
            isLoading = true,
            needToShowIcon = needToShowIcon
        )
    }
}
