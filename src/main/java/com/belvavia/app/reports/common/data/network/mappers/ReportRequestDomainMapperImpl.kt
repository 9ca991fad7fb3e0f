/*
 * Koin singleton that builds the report request DTO by copying only the report id from the domain
 * request; it keeps no state.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.domain.models.ReportRequest
import org.koin.core.annotation.Single

@Single(binds = [ReportRequestDomainMapper::class])
class ReportRequestDomainMapperImpl :
    ReportRequestDomainMapper {
    override fun mapFromDomain(domain: ReportRequest): ReportRequestDto {
        return ReportRequestDto(reportId = domain.reportId)
    }
}
