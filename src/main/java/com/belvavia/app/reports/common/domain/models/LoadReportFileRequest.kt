package com.belvavia.app.reports.common.domain.models

data class LoadReportFileRequest(
    val url: String,
)
