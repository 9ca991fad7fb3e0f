/*
 * Koin singleton that builds a domain Report from the response DTO, using the injected status and
 * info mappers.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto
import com.belvavia.app.reports.common.domain.models.Report
import org.koin.core.annotation.Single

@Single(binds = [ReportDomainMapper::class])
class ReportDomainMapperImpl(
    private val statusMapper: ReportStatusDomainMapper,
    private val infoMapper: ReportInfoDomainMapper
) : ReportDomainMapper {
    override fun mapToDomain(dto: ReportResponseDto): Report {
        return Report(
            id = dto.id,
            createdAt = dto.createdAt,
            linkToPdf = dto.linkToPdf,
            resultData = dto.resultData?.filterNotNull()?.map(infoMapper::mapToDomain)
                ?: emptyList(),
            status = statusMapper.mapToDomain(dto.reportStatus)
        )
    }

}
