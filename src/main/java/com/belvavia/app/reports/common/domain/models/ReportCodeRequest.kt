/*
 * Names, by a non-null id, the report whose code is requested.
 */
package com.belvavia.app.reports.common.domain.models

data class ReportCodeRequest(
    val reportId: String,
)
