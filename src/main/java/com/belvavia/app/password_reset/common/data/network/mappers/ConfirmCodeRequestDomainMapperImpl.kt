/*
 * Builds the outgoing confirm-code DTO from the domain request and is registered with Koin as the
 * single ConfirmCodeRequestDomainMapper.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeRequest
import org.koin.core.annotation.Single

@Single([ConfirmCodeRequestDomainMapper::class])
internal class ConfirmCodeRequestDomainMapperImpl : ConfirmCodeRequestDomainMapper {
    /**
     * Copies requestId and code across unchanged, with no trimming or validation, so any checks on
     * the entered code belong to the caller.
     */
    override fun mapFromDomain(domain: ConfirmCodeRequest): ConfirmCodeRequestDto =
        ConfirmCodeRequestDto(
            requestId = domain.requestId,
            code = domain.code,
        )
}
