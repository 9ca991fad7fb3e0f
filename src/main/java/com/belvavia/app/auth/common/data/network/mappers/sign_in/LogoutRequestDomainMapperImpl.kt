/*
 * Copies the refresh token from the domain logout request into the network DTO unchanged, with no
 * checks.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.domain.sign_in.LogoutRequest
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance and supplies it wherever LogoutRequestDomainMapper is requested.
 */
@Single(binds = [LogoutRequestDomainMapper::class])
class LogoutRequestDomainMapperImpl : LogoutRequestDomainMapper {

    override fun mapFromDomain(domain: LogoutRequest): LogoutRequestDto =
        LogoutRequestDto(
            refreshToken = domain.refreshToken,
        )
}
