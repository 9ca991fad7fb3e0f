/*
 * Implements the report code lookup by wrapping the id in a ReportCodeRequest and returning the
 * repository's result unchanged.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.common.domain.models.ReportCodeData
import com.belvavia.app.reports.common.domain.models.ReportCodeRequest
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository

import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and binds it to the interface, so callers inject
 * GetReportCodeUseCase.
 */
@Single(binds = [GetReportCodeUseCase::class])
class GetReportCodeUseCaseImpl(
    private val reportsRepository: ReportsRepository
): GetReportCodeUseCase {

    override suspend fun invoke(reportId: String): ResultOf<ReportCodeData> {
        return reportsRepository.getReportCode(ReportCodeRequest(reportId))
    }

}
