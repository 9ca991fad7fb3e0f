/*
 * Converts tags between network and domain form, renaming color to colorHex and back; Koin
 * provides it as the single DairyTagDomainMapper.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.domain.models.DairyTag
import org.koin.core.annotation.Single

@Single(binds = [DairyTagDomainMapper::class])
internal class DairyTagDomainMapperImpl : DairyTagDomainMapper {
    /**
     * Throws IllegalArgumentException if id, text or color is null, which also makes any record
     * mapping that includes this tag fail.
     */
    override fun mapToDomain(dto: DairyTagDto): DairyTag {
        return DairyTag(
            id = requireNotNull(dto.id),
            text = requireNotNull(dto.text),
            colorHex = requireNotNull(dto.color),
        )
    }

    override fun mapFromDomain(domain: DairyTag): DairyTagDto {
        return DairyTagDto(
            id = domain.id,
            text = domain.text,
            color = domain.colorHex,
        )
    }
}
