/*
 * Carries the identifier of a single report for a request.
 */
package com.belvavia.app.reports.common.data.network.dto

data class ReportRequestDto(
    val reportId: String
)
