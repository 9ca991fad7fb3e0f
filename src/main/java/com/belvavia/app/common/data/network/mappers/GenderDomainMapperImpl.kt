/*
 * Maps the two wire genders one-to-one onto the domain, with a missing value becoming Unknown, and
 * sends only Male or Female back.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.GenderDto
import com.belvavia.app.common.domain.models.Gender
import org.koin.core.annotation.Single

@Single([GenderDomainMapper::class])
internal class GenderDomainMapperImpl: GenderDomainMapper {
    override fun mapToDomain(dto: GenderDto?): Gender =
        when(dto) {
            GenderDto.Male -> Gender.Male
            GenderDto.Female -> Gender.Female
            // A field absent from the response becomes Gender.Unknown rather than an error.
            null -> Gender.Unknown
        }

    override fun mapToData(model: Gender): GenderDto? =
        when(model) {
            Gender.Male -> GenderDto.Male
            Gender.Female -> GenderDto.Female
            // A gender that is not set is sent as absent
            else -> null
        }

}
