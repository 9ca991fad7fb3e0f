/*
 * Koin singleton that flattens a list-row DTO into a ReportListItem, taking the record times from
 * the nested result data.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.domain.models.ReportListItem
import org.koin.core.annotation.Single

@Single(binds = [ReportListItemDomainMapper::class])
class ReportListItemDomainMapperImpl(
    private val statusMapper: ReportStatusDomainMapper
) : ReportListItemDomainMapper {
    override fun mapToDomain(dto: ReportListItemDto): ReportListItem {
        return ReportListItem(
            id = dto.id,
            createdAt = dto.createdAt,
            recordStartTime = dto.resultData?.recordStartTime,
            recordEndTime = dto.resultData?.recordEndTime,
            userName = "${dto.ususerData?.lastName.orEmpty()} ${dto.ususerData?.firstName.orEmpty()} ${dto.ususerData?.middleName.orEmpty()}".trim()
                .takeIf(String::isNotBlank)
                ?.replace("  ", " "),
            status = statusMapper.mapToDomain(dto.status)
        )
    }
}
