/*
 * Declares how one report list-row DTO is turned into a domain ReportListItem.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportListItemDto
import com.belvavia.app.reports.common.domain.models.ReportListItem

interface ReportListItemDomainMapper {
    fun mapToDomain(dto: ReportListItemDto): ReportListItem
}
