/*
 * Summary of a report for a list, where every field except status may be null.
 */
package com.belvavia.app.reports.common.domain.models

import kotlinx.datetime.LocalDateTime

data class ReportListItem(
    val id: String?,
    val createdAt: LocalDateTime?,
    val recordStartTime: LocalDateTime?,
    val recordEndTime: LocalDateTime?,
    val userName: String?,
    val status: ReportStatus,
)
