/*
 * Declares how a domain report request is converted into the network request DTO.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportRequestDto
import com.belvavia.app.reports.common.domain.models.ReportRequest

interface ReportRequestDomainMapper {
    fun mapFromDomain(domain: ReportRequest): ReportRequestDto
}
