/*
 * Converts the server's UpdateTwoFactorResponseDto into the domain UpdateTwoFactorData;
 * implemented by UpdateTwoFactorDataDomainMapperImpl.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData

interface UpdateTwoFactorDataDomainMapper {
    fun mapToDomain(dto: UpdateTwoFactorResponseDto): UpdateTwoFactorData
}
