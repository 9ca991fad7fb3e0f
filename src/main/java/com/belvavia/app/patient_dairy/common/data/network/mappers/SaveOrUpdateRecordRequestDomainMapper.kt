/*
 * Declares the conversion from a domain SaveOrUpdateRecordRequest to the DTO sent when a dairy
 * record is created or updated.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest

interface SaveOrUpdateRecordRequestDomainMapper {
    fun mapFromDomain(domain: SaveOrUpdateRecordRequest): SaveOrUpdateDairyRecordRequestDto
}
