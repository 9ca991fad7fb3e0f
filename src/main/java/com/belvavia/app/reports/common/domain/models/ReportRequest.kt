/*
 * Names, by a non-null id, the single report to fetch.
 */
package com.belvavia.app.reports.common.domain.models

data class ReportRequest(
    val reportId: String,
)
