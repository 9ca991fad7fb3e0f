/*
 * Converts gender between its network form and the domain model, both directions.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.GenderDto
import com.belvavia.app.common.domain.models.Gender

internal interface GenderDomainMapper {
    fun mapToDomain(dto: GenderDto?): Gender
    fun mapToData(model: Gender): GenderDto?

}
