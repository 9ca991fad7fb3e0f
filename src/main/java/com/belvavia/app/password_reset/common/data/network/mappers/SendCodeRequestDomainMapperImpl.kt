/*
 * Builds the outgoing send-code DTO from the domain request and is registered with Koin as the
 * single SendCodeRequestDomainMapper.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.SendCodeRequest
import org.koin.core.annotation.Single

@Single([SendCodeRequestDomainMapper::class])
internal class SendCodeRequestDomainMapperImpl : SendCodeRequestDomainMapper {
    /**
     * Only the username is sent to request a code, and it is copied without trimming or
     * validation.
     */
    override fun mapFromDomain(domain: SendCodeRequest): SendCodeRequestDto =
        SendCodeRequestDto(
            username = domain.username,
        )
}
