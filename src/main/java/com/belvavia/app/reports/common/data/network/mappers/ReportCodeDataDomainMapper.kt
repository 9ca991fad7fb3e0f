/*
 * Declares how a share-code response DTO is converted into the domain ReportCodeData model.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportCodeResponseDto
import com.belvavia.app.reports.common.domain.models.ReportCodeData

interface ReportCodeDataDomainMapper {
    fun mapToDomain(dto: ReportCodeResponseDto): ReportCodeData
}
