/*
 * Copies the username and password unchanged from the domain SignUpCodeRequest into the network
 * DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [SignUpRequestDomainMapper::class])
class SignUpRequestDomainMapperImpl : SignUpRequestDomainMapper {

    /**
     * Nothing is trimmed or validated here, so credential rules must be enforced before this call.
     */
    override fun mapFromDomain(domain: SignUpCodeRequest): SignUpRequestDto =
        SignUpRequestDto(
            username = domain.username,
            password = domain.password,
        )
}
