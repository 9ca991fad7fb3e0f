/*
 * Declares suspending calls to the reports API that list reports, fetch one report, get a share
 * code and download a report file. The companion object holds the relative endpoint paths.
 */
package com.belvavia.app.reports.common.data.network.services

import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto

interface ReportsService {

    suspend fun getReports(): List<ReportListItemDto>

    suspend fun getReport(request: ReportRequestDto): ReportResponseDto

    suspend fun getReportCode(request: ReportCodeRequestDto): ReportCodeResponseDto

    /**
     * Returns the file as raw bytes instead of a DTO.
     */
    suspend fun loadReportFile(request: LoadReportFileRequestDto): ByteArray

    companion object {
        /**
         * Placeholder embedded in GET_REPORT and GET_REPORT_CODE, including its braces.
         */
        const val ID_REPLACEMENT = "{id}"
        const val GET_ALL_REPORTS = "api/report/get_analyze/all"
        const val GET_REPORT = "api/report/get_analyze_by_id/$ID_REPLACEMENT"
        const val GET_REPORT_CODE = "/api/report/share/get_code/$ID_REPLACEMENT/"
    }
}
