/*
 * Loads report data from the remote source and turns it into domain models. Each method converts
 * its domain request to the network form with a request mapper, calls the matching remote method,
 * and maps the response back with a domain mapper. Every body runs inside resultOf, so callers get
 * a ResultOf rather than a raw value. Report files take one more step: the downloaded body is
 * saved through the file manager, and the saved FileItem is returned.
 */
package com.belvavia.app.reports.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.reports.common.data.network.mappers.LoadReportFileRequestDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeDataDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeRequestDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportListItemDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportRequestDomainMapper
import com.belvavia.app.reports.common.data.sources.ReportsRemoteSource
import com.belvavia.app.reports.common.domain.models.LoadReportFileRequest
import com.belvavia.app.reports.common.domain.models.Report
import com.belvavia.app.reports.common.domain.models.ReportCodeData
import com.belvavia.app.reports.common.domain.models.ReportCodeRequest
import com.belvavia.app.reports.common.domain.models.ReportListItem
import com.belvavia.app.reports.common.domain.models.ReportRequest
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [ReportsRepository::class])
internal class ReportsRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: ReportsRemoteSource,
    @Provided private val fileManager: FileManager,
    @Provided private val reportListItemMapper: ReportListItemDomainMapper,
    @Provided private val reportMapper: ReportDomainMapper,
    @Provided private val reportRequestMapper: ReportRequestDomainMapper,
    @Provided private val reportCodeRequestMapper: ReportCodeRequestDomainMapper,
    @Provided private val reportCodeDataMapper: ReportCodeDataDomainMapper,
    @Provided private val loadReportFileRequestMapper: LoadReportFileRequestDomainMapper
) : ReportsRepository {

    override suspend fun getReports(): ResultOf<List<ReportListItem>> = resultOf {
        // Each item is mapped on its own, in order, so an empty response gives an empty list.
        remoteSource.getReports().map(reportListItemMapper::mapToDomain)
    }

    override suspend fun getReport(request: ReportRequest): ResultOf<Report> = resultOf {
        remoteSource
            .getReport(reportRequestMapper.mapFromDomain(request))
            .let(reportMapper::mapToDomain)
    }

    override suspend fun getReportCode(request: ReportCodeRequest): ResultOf<ReportCodeData> =
        resultOf {
            remoteSource
                .getReportCode(reportCodeRequestMapper.mapFromDomain(request))
                .let(reportCodeDataMapper::mapToDomain)
        }

    override suspend fun loadReportFile(request: LoadReportFileRequest): ResultOf<FileItem> =
        resultOf {
            // The body is fully fetched before any file is written, so a failed download saves
            // nothing.
            val body = remoteSource.loadReportFile(loadReportFileRequestMapper.mapFromDomain(request))
            // The file is named by the last path segment, so "a/b/report.pdf" is saved as
            // "report.pdf". A url with no slash is used whole as the name.
            val fileName = request.url.substringAfterLast("/")
            fileManager.saveAsFile(fileName, body)
        }

}
