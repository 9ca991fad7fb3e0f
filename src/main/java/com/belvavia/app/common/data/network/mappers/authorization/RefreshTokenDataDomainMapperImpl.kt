/*
 * Converts a refresh-token response DTO into domain data, checking both tokens before building
 * anything; Koin provides one shared instance wherever the mapper interface is requested.
 */
package com.belvavia.app.common.data.network.mappers.authorization

import com.belvavia.app.common.data.network.dto.authorization.RefreshTokenResponseDto
import com.belvavia.app.common.domain.models.authorization.AccessToken
import com.belvavia.app.common.domain.models.authorization.RefreshTokenData

import org.koin.core.annotation.Single

@Single(binds = [RefreshTokenDataDomainMapper::class])
class RefreshTokenDataDomainMapperImpl : RefreshTokenDataDomainMapper {

    override fun mapToDomain(dto: RefreshTokenResponseDto): RefreshTokenData {
        return with(dto) {
            RefreshTokenData(
                accessToken = requireNotNull(accessToken).run {
                    // A null or blank access token throws IllegalArgumentException, so no
                    // RefreshTokenData is ever built from a partial response.
                    require(isNotBlank())
                    AccessToken(accessToken = this)
                },
                refreshToken = requireNotNull(refreshToken).run {
                    // The refresh token gets the same null and blank checks but stays a plain
                    // String instead of being wrapped.
                    require(isNotBlank())
                    this
                }
            )
        }
    }

}
