/*
 * Declares the contract for turning a refresh-token response DTO into the domain RefreshTokenData
 * model.
 */
package com.belvavia.app.common.data.network.mappers.authorization

import com.belvavia.app.common.data.network.dto.authorization.RefreshTokenResponseDto
import com.belvavia.app.common.domain.models.authorization.RefreshTokenData

interface RefreshTokenDataDomainMapper {

    fun mapToDomain(dto: RefreshTokenResponseDto): RefreshTokenData

}
