/*
 * Builds the domain Profile from a ProfileDto and is registered as the Koin singleton for
 * ProfileDomainMapper. Gender and the preferred two-factor method go through shared mappers, and
 * the other fields are copied, with defaults for some nullable values.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.GenderDomainMapper
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.domain.models.Profile
import org.koin.core.annotation.Single

@Single(binds = [ProfileDomainMapper::class])
internal class ProfileDomainMapperImpl(
    private val genderDomainMapper: GenderDomainMapper,
    private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper,
): ProfileDomainMapper {

    override fun mapToDomain(dto: ProfileDto): Profile {
        // A null id or username makes requireNotNull throw IllegalArgumentException, which fails
        // the whole mapping. A missing first name becomes an empty string, and a missing
        // two-factor flag becomes false.
        return Profile(
            id = requireNotNull(dto.id),
            username = requireNotNull(dto.username),
            email = dto.email,
            phoneNumber = dto.phoneNumber,
            firstName = dto.firstName.orEmpty(),
            middleName = dto.middleName,
            lastName = dto.lastName,
            dateOfBirth = dto.dateOfBirth,
            gender = genderDomainMapper.mapToDomain(dto.gender),
            twoFactorEnabled = dto.twoFactorEnabled ?: false,
            twoFactorMethod = loginMethodTypeDomainMapper.mapToDomain(dto.preferred2faMethod),
            avatarUrl = dto.avatarUrl,
        )
    }
}
