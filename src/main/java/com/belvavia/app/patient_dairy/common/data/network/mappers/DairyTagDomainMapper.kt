/*
 * Declares two-way conversion between tag DTOs and domain tags, with non-null values on both
 * sides.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag

interface DairyTagDomainMapper {
    fun mapToDomain(dto: DairyTagDto): DairyTag
    fun mapFromDomain(domain: DairyTag): DairyTagDto
}
