/*
 * Builds the two-factor confirmation DTO by copying the request id and the entered code unchanged
 * from the domain request.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorConfirmCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [TwoFactorConfirmCodeRequestDomainMapper::class])
class TwoFactorConfirmCodeRequestDomainMapperImpl : TwoFactorConfirmCodeRequestDomainMapper {

    /**
     * No validation happens here, so an empty or malformed code reaches the DTO exactly as given.
     */
    override fun mapFromDomain(domain: TwoFactorConfirmCodeRequest): TwoFactorConfirmCodeRequestDto =
        TwoFactorConfirmCodeRequestDto(
            requestId = domain.requestId,
            code = domain.code,
        )
}
