/*
 * Declares how a report status from the network, which may be null, is mapped onto the domain
 * ReportStatus.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportStatusDto
import com.belvavia.app.reports.common.domain.models.ReportStatus

interface ReportStatusDomainMapper {
    fun mapToDomain(dto: ReportStatusDto?): ReportStatus
}
