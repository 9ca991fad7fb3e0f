/*
 * Declares how a domain share-code request is converted into the DTO sent to the network layer.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportCodeRequestDto
import com.belvavia.app.reports.common.domain.models.ReportCodeRequest

interface ReportCodeRequestDomainMapper {
    fun mapFromDomain(domain: ReportCodeRequest): ReportCodeRequestDto
}
