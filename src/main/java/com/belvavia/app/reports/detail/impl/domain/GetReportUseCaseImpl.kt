/*
 * Loads a report from the repository by id and turns a successful result into the UI model through
 * ReportUiMapper.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.common.domain.models.ReportRequest
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository
import com.belvavia.app.reports.detail.impl.mappers.ReportUiMapper
import com.belvavia.app.reports.detail.impl.ui.models.ReportUiModel

import org.koin.core.annotation.Single

@Single(binds = [GetReportUseCase::class])
class GetReportUseCaseImpl(
    private val reportsRepository: ReportsRepository,
    private val reportUiMapper: ReportUiMapper
): GetReportUseCase {

    override suspend fun invoke(reportId: String): ResultOf<ReportUiModel> {
        // A Fail is passed back unchanged with no mapping attempted; only Success data goes
        // through mapFromDomain and is rewrapped in a new Success.
        return when (val result = reportsRepository.getReport(ReportRequest(reportId))) {
            is ResultOf.Fail -> result
            is ResultOf.Success -> ResultOf.Success(reportUiMapper.mapFromDomain(result.data))
        }
    }

}
