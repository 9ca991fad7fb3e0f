/*
 * Declares how a domain report-file load request is converted into the network request DTO that is
 * sent out.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.LoadReportFileRequestDto
import com.belvavia.app.reports.common.domain.models.LoadReportFileRequest

interface LoadReportFileRequestDomainMapper {
    fun mapFromDomain(domain: LoadReportFileRequest): LoadReportFileRequestDto
}
