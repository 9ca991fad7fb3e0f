/*
 * Koin singleton that maps one result-entry DTO to ReportInfo.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportInfoDto
import com.belvavia.app.reports.common.domain.models.ReportInfo
import org.koin.core.annotation.Single

@Single(binds = [ReportInfoDomainMapper::class])
class ReportInfoDomainMapperImpl : ReportInfoDomainMapper {
    override fun mapToDomain(dto: ReportInfoDto): ReportInfo {
        return ReportInfo(
            title = dto.title ?: "",
            value = dto.value ?: "",
            titleSuffix = dto.titleSuffix,
            valuePrefix = dto.valuePrefix,
            valueColor = dto.valueColor,
        )
    }
}
