/*
 * Share code states: Ready holds the code and its time left, Expired keeps the old code with an
 * isLoading flag, and Loading holds nothing.
 */
package com.belvavia.app.reports.detail.impl.ui.models

import kotlin.time.Duration

internal sealed interface ReportShareCodeState {

    data class Ready(
        val code: String,
        val timeRemaining: Duration,
    ) : ReportShareCodeState

    data class Expired(
        val code: String,
        val isLoading: Boolean,
    ) : ReportShareCodeState

    data object Loading : ReportShareCodeState
}
