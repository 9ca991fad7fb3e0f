/*
 * Declares how a single report result-entry DTO is turned into a domain ReportInfo.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportInfoDto
import com.belvavia.app.reports.common.domain.models.ReportInfo

interface ReportInfoDomainMapper {
    fun mapToDomain(dto: ReportInfoDto): ReportInfo
}
