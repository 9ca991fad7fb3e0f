/*
 * Immutable report detail screen state; empty() starts with no report id or report, the
 * full-screen loader off and the share code loading.
 */
package com.belvavia.app.reports.detail.impl.ui.models

internal data class UiState(
    val reportId: String?,
    val isFullScreenLoader: Boolean,
    val report: ReportUiModel?,
    val shareCodeState: ReportShareCodeState
) {
    companion object {
        fun empty() = UiState(
            reportId = null,
            isFullScreenLoader = false,
            report = null,
            shareCodeState = ReportShareCodeState.Loading
        )
    }
}
