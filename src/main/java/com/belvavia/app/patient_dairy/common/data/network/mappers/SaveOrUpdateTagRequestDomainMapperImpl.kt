/*
 * Copies a tag request's text and color one to one into the network DTO, with no checks or
 * defaults, and Koin holds it as a single instance.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagRequest
import org.koin.core.annotation.Single

@Single([SaveOrUpdateTagRequestDomainMapper::class])
internal class SaveOrUpdateTagRequestDomainMapperImpl : SaveOrUpdateTagRequestDomainMapper {
    override fun mapFromDomain(domain: SaveOrUpdateTagRequest): SaveOrUpdateTagRequestDto {
        return SaveOrUpdateTagRequestDto(
            text = domain.text,
            color = domain.color,
        )
    }
}
