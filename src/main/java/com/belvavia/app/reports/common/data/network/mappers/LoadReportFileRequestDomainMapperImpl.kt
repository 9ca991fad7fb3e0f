/*
 * Koin singleton that builds the outbound file-load DTO by copying the request's url across
 * unchanged.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.domain.models.LoadReportFileRequest
import org.koin.core.annotation.Single

/**
 * Registered as the single instance injected wherever the interface type is requested.
 */
@Single(binds = [LoadReportFileRequestDomainMapper::class])
class LoadReportFileRequestDomainMapperImpl :
    LoadReportFileRequestDomainMapper {
    override fun mapFromDomain(domain: LoadReportFileRequest): LoadReportFileRequestDto {
        return LoadReportFileRequestDto(
            url = domain.url
        )
    }
}
