/*
 * Converts a network ProfileDto into the domain Profile model; implemented by
 * ProfileDomainMapperImpl.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.domain.models.Profile

interface ProfileDomainMapper {
    fun mapToDomain(dto: ProfileDto): Profile
}
