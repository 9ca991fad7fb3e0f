/*
 * Declares how records become domain models, either from a server DTO or from an id plus the
 * save-or-update request.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyRecord
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest

interface DairyRecordDomainMapper {
    fun mapToDomain(dto: DairyRecordDto): DairyRecord
    fun mapToDomain(id: String, updateRequest: SaveOrUpdateRecordRequest): DairyRecord
}
