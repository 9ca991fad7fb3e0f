/*
 * Koin singleton that builds the share-code request DTO from a domain request; the mapper keeps no
 * state and copies only the report id.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.domain.models.ReportCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [ReportCodeRequestDomainMapper::class])
class ReportCodeRequestDomainMapperImpl :
    ReportCodeRequestDomainMapper {
    override fun mapFromDomain(domain: ReportCodeRequest): ReportCodeRequestDto {
        return ReportCodeRequestDto(
            reportId = domain.reportId
        )
    }
}
