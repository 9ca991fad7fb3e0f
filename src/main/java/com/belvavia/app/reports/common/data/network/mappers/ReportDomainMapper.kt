/*
 * Declares how a full report response DTO is converted into the domain Report model.
 */
package com.belvavia.app.reports.common.data.network.mappers

import com.belvavia.app.reports.common.data.network.dto.ReportResponseDto
import com.belvavia.app.reports.common.domain.models.Report

interface ReportDomainMapper {
    fun mapToDomain(dto: ReportResponseDto): Report
}
