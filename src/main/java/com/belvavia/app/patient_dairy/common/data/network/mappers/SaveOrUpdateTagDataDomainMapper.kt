/*
 * Declares the conversion from the tag save response DTO into domain SaveOrUpdateTagData.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData

interface SaveOrUpdateTagDataDomainMapper {
    fun mapToDomain(dto: SaveOrUpdateTagResponseDto): SaveOrUpdateTagData
}
