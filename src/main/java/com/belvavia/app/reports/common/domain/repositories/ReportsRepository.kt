/*
 * Declares the suspending report operations the detail use cases depend on: listing reports,
 * fetching one report, fetching its code data and loading its file. Each result comes wrapped in
 * ResultOf, and implementations also take on SafeRepositoryCall.
 */
package com.belvavia.app.reports.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.reports.common.domain.models.LoadReportFileRequest
import com.belvavia.app.reports.common.domain.models.Report
import com.belvavia.app.reports.common.domain.models.ReportCodeData
import com.belvavia.app.reports.common.domain.models.ReportCodeRequest
import com.belvavia.app.reports.common.domain.models.ReportListItem
import com.belvavia.app.reports.common.domain.models.ReportRequest

interface ReportsRepository: SafeRepositoryCall {
    suspend fun getReports(): ResultOf<List<ReportListItem>>
    suspend fun getReport(request: ReportRequest): ResultOf<Report>
    suspend fun getReportCode(request: ReportCodeRequest): ResultOf<ReportCodeData>
    /**
     * Produces a FileItem for the requested report file, wrapped in ResultOf like the other calls.
     */
    suspend fun loadReportFile(
        request: LoadReportFileRequest
    ): ResultOf<FileItem>
}
