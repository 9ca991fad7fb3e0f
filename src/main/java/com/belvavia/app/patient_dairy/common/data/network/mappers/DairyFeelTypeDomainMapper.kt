/*
 * Declares two-way conversion of feel types between the network DTO and the domain model, taking
 * and returning nullable values on both sides.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyFeelTypeDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType

interface DairyFeelTypeDomainMapper {
    fun mapToDomain(dto: DairyFeelTypeDto?): DairyFeelType?
    fun mapFromDomain(domain: DairyFeelType?): DairyFeelTypeDto?
}
