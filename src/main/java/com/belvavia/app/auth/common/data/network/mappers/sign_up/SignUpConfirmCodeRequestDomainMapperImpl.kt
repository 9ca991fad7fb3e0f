/*
 * Builds the sign-up confirmation DTO by copying the request id and code unchanged from the domain
 * request.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpConfirmCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [SignUpConfirmCodeRequestDomainMapper::class])
class SignUpConfirmCodeRequestDomainMapperImpl : SignUpConfirmCodeRequestDomainMapper {

    /**
     * Nothing is checked here, so an empty or malformed code reaches the DTO exactly as given.
     */
    override fun mapFromDomain(domain: SignUpConfirmCodeRequest): SignUpConfirmCodeRequestDto =
        SignUpConfirmCodeRequestDto(
            requestId = domain.requestId,
            code = domain.code,
        )
}
