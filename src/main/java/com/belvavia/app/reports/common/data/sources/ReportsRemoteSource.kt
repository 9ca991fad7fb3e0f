/*
 * Declares the network contract for reports: listing them, fetching one, requesting a report code
 * and downloading a report file. Every call suspends, so callers must run it inside a coroutine.
 */
package com.belvavia.app.reports.common.data.sources

import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto

interface ReportsRemoteSource {
    suspend fun getReports(): List<ReportListItemDto>
    suspend fun getReport(request: ReportRequestDto): ReportResponseDto
    suspend fun getReportCode(request: ReportCodeRequestDto): ReportCodeResponseDto
    /**
     * Returns the whole file body in memory as a byte array, not as a stream.
     */
    suspend fun loadReportFile(request: LoadReportFileRequestDto): ByteArray
}
