/*
 * Converts the send-code response from the service into domain data. It requires a request id,
 * hands the contact type to the shared login-method mapper, and fills in a default code lifetime.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeSendCodeData
import org.koin.core.annotation.Single

@Single(binds = [LoginChangeSendCodeDataDomainMapper::class])
internal class LoginChangeSendCodeDataDomainMapperImpl(
    private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper,
) : LoginChangeSendCodeDataDomainMapper {
    /**
     * requireNotNull throws IllegalArgumentException when requestId is missing, so that response
     * fails instead of mapping. A null codeLifetime becomes 0.
     */
    override fun mapToDomain(dto: LoginChangeSendCodeResponseDto) =
        LoginChangeSendCodeData(
            requestId = requireNotNull(dto.requestId),
            contactType = loginMethodTypeDomainMapper.mapToDomain(dto.contactType),
            codeLifetime = dto.codeLifetime ?: 0,
        )
}
