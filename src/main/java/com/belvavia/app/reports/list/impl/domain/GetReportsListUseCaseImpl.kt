/*
 * Fetches reports from ReportsRepository and converts a successful payload to UI models through
 * the list overload of the mapper. Failures pass through unchanged.
 */
package com.belvavia.app.reports.list.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository
import com.belvavia.app.reports.list.impl.mappers.ReportListItemUiMapper
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel
import org.koin.core.annotation.Single

@Single(binds = [GetReportsListUseCase::class])
internal class GetReportsListUseCaseImpl(
    private val reportsRepository: ReportsRepository,
    private val reportListItemUiMapper: ReportListItemUiMapper,
) : GetReportsListUseCase {

    override suspend fun invoke(): ResultOf<List<ReportListItemUiModel>> {
        val result = reportsRepository.getReports()
        // A Fail result is returned as the same object, so the repository's error reaches the
        // caller untouched. Only the Success branch builds a new result, holding the mapped data.
        return when (result) {
            is ResultOf.Fail -> result
            is ResultOf.Success -> ResultOf.Success(
                reportListItemUiMapper.mapFromDomain(result.data)
            )
        }
    }
}
