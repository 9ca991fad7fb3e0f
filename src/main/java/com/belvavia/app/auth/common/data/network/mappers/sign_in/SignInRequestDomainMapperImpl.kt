/*
 * Copies the username and password unchanged from the domain sign-in request into the network DTO.
 * Nothing is trimmed or validated here.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.domain.sign_in.SignInRequest
import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, bound to SignInRequestDomainMapper.
 */
@Single(binds = [SignInRequestDomainMapper::class])
class SignInRequestDomainMapperImpl : SignInRequestDomainMapper {

    override fun mapFromDomain(domain: SignInRequest): SignInRequestDto =
        SignInRequestDto(
            username = domain.username,
            password = domain.password,
        )
}
