package com.belvavia.app.reports.common.data.network.dto

data class LoadReportFileRequestDto(
    val url: String
)
