/*
 * Implements the remote source by passing each call and its request straight to ReportsService. It
 * adds no mapping, caching or error handling, so whatever the service returns or throws reaches
 * the caller unchanged.
 */
package com.belvavia.app.reports.common.data.sources

import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto
import com.belvavia.app.reports.common.data.network.services.ReportsService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and binds it to the ReportsRemoteSource interface, so consumers
 * ask for the interface.
 */
@Single([ReportsRemoteSource::class])
class ReportsRemoteSourceImpl(
    @Provided private val api: ReportsService,
) : ReportsRemoteSource {
    override suspend fun getReports(): List<ReportListItemDto> = api.getReports()

    override suspend fun getReport(request: ReportRequestDto): ReportResponseDto = api.getReport(request)

    override suspend fun getReportCode(request: ReportCodeRequestDto): ReportCodeResponseDto = api.getReportCode(request)

    override suspend fun loadReportFile(request: LoadReportFileRequestDto): ByteArray = api.loadReportFile(request)
}
