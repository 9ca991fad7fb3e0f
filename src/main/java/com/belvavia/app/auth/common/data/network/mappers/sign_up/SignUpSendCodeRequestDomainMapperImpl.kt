/*
 * Builds the sign-up send-code DTO from the domain request, carrying only the request id.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpSendCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [SignUpSendCodeRequestDomainMapper::class])
class SignUpSendCodeRequestDomainMapperImpl : SignUpSendCodeRequestDomainMapper {

    /**
     * The request id is copied unchanged, with no null or format check.
     */
    override fun mapFromDomain(domain: SignUpSendCodeRequest): SignUpSendCodeRequestDto =
        SignUpSendCodeRequestDto(requestId = domain.requestId)
}
