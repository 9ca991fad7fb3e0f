/*
 * Koin singleton implementing UpdateProfileDataRequestDomainMapper: it copies the name and
 * birth-date fields straight into the DTO and converts gender through the shared
 * GenderDomainMapper.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.GenderDomainMapper
import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.domain.models.UpdateProfileDataRequest
import org.koin.core.annotation.Single

@Single(binds = [UpdateProfileDataRequestDomainMapper::class])
internal class UpdateProfileDataRequestDomainMapperImpl(
    private val genderDomainMapper: GenderDomainMapper
): UpdateProfileDataRequestDomainMapper {

    override fun mapToData(model: UpdateProfileDataRequest): UpdateProfileDataRequestDto {
        return UpdateProfileDataRequestDto(
            firstName = model.firstName,
            middleName = model.middleName,
            lastName = model.lastName,
            dateOfBirth = model.dateOfBirth,
            gender = genderDomainMapper.mapToData(model.gender),
        )
    }
}
