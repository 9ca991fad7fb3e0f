/*
 * One title and value line of report data, with optional extras.
 */
package com.belvavia.app.reports.common.domain.models

data class ReportInfo(
    val title: String,
    val value: String,
    val titleSuffix: String?,
    val valuePrefix: String?,
    val valueColor: String?,
)
