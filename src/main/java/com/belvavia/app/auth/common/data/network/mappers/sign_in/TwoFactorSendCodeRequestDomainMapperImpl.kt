/*
 * Builds the send-code DTO from the domain request, carrying only the request id.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest
import org.koin.core.annotation.Single

@Single(binds = [TwoFactorSendCodeRequestDomainMapper::class])
class TwoFactorSendCodeRequestDomainMapperImpl : TwoFactorSendCodeRequestDomainMapper {

    /**
     * The request id is copied unchanged. This is the same id that
     * TwoFactorSendCodeDataDomainMapperImpl requires to be non-null.
     */
    override fun mapFromDomain(domain: TwoFactorSendCodeRequest): TwoFactorSendCodeRequestDto =
        TwoFactorSendCodeRequestDto(
            requestId = domain.requestId,
        )
}
