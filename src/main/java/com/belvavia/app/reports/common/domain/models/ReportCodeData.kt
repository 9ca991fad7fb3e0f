/*
 * Holds a report code together with the time remaining on it.
 */
package com.belvavia.app.reports.common.domain.models

import kotlin.time.Duration

data class ReportCodeData(
    val code: String,
    val timeRemaining: Duration,
)
