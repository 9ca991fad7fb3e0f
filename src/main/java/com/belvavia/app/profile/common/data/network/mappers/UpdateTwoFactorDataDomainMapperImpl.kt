/*
 * Koin singleton that turns a two-factor response DTO into domain UpdateTwoFactorData and hands
 * the method conversion to the shared LoginMethodTypeDomainMapper.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData
import org.koin.core.annotation.Single

@Single(binds = [UpdateTwoFactorDataDomainMapper::class])
class UpdateTwoFactorDataDomainMapperImpl(
    private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper
): UpdateTwoFactorDataDomainMapper {
    override fun mapToDomain(dto: UpdateTwoFactorResponseDto): UpdateTwoFactorData {
        return UpdateTwoFactorData(
            enable = dto.enabled ?: false,
            method = loginMethodTypeDomainMapper.mapToDomain(dto.method)
        )
    }
}
