/*
 * Domain model of one report, whose id, creation time and PDF link may be absent.
 */
package com.belvavia.app.reports.common.domain.models

import kotlinx.datetime.LocalDateTime

data class Report(
    val id: String?,
    val createdAt: LocalDateTime?,
    val linkToPdf: String?,
    val resultData: List<ReportInfo>,
    val status: ReportStatus,
)
