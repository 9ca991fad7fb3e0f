/*
 * Koin singleton that translates the network report status into the domain one; the when must stay
 * exhaustive, so any new DTO value needs a branch here.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportStatusDto
import com.belvavia.app.reports.common.domain.models.ReportStatus
import org.koin.core.annotation.Single

@Single(binds = [ReportStatusDomainMapper::class])
class ReportStatusDomainMapperImpl : ReportStatusDomainMapper {
    override fun mapToDomain(dto: ReportStatusDto?): ReportStatus {
        return when (dto) {
            ReportStatusDto.InQueue -> ReportStatus.InQueue
            ReportStatusDto.Finished -> ReportStatus.Finished
            ReportStatusDto.Processing -> ReportStatus.Processing
            ReportStatusDto.Failed -> ReportStatus.Failed
            ReportStatusDto.NotExists -> ReportStatus.NotExists
            // Error is folded into Failed, so both reach callers as a single state.
            ReportStatusDto.Error -> ReportStatus.Failed
            // A missing status becomes Unknown instead of causing a failure.
            null -> ReportStatus.Unknown
        }
    }
}
