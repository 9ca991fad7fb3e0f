/*
 * Declares how a domain records query, with its paging and filters, becomes the request DTO sent
 * over the network.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecordsRequest

interface DairyRecordsRequestDomainMapper {
    fun mapFromDomain(domain: DairyRecordsRequest): DairyRecordsRequestDto
}
