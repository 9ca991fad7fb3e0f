/*
 * Declares the conversion from a domain SaveOrUpdateTagRequest to the DTO sent when a tag is
 * created.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagRequest

interface SaveOrUpdateTagRequestDomainMapper {
    fun mapFromDomain(domain: SaveOrUpdateTagRequest): SaveOrUpdateTagRequestDto
}
