/*
 * Builds the outgoing resend-code DTO from the domain request and is registered with Koin as the
 * single ResendCodeRequestDomainMapper.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.ResendCodeRequest
import org.koin.core.annotation.Single

@Single([ResendCodeRequestDomainMapper::class])
internal class ResendCodeRequestDomainMapperImpl : ResendCodeRequestDomainMapper {
    /**
     * Only requestId is carried, so the resend request holds no field besides the identifier of
     * the pending request.
     */
    override fun mapFromDomain(domain: ResendCodeRequest): ResendCodeRequestDto =
        ResendCodeRequestDto(
            requestId = domain.requestId,
        )
}
