/*
 * Builds TwoFactorSendCodeData from either the sign-in response or the send-code response. Both
 * use the same field-by-field mapping, so they produce identical domain objects. The login method
 * goes through the shared LoginMethodTypeDomainMapper, and the remaining fields pass through
 * unchanged.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeData
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [TwoFactorSendCodeDataDomainMapper::class])
class TwoFactorSendCodeDataDomainMapperImpl(
    @Provided private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper,
) : TwoFactorSendCodeDataDomainMapper {

    /**
     * Called by SignInDataDomainMapperImpl when requires2fa is true. If requestId is null,
     * requireNotNull throws IllegalArgumentException. Code, contactMasked and codeLifetime are
     * copied as received.
     */
    override fun mapToDomain(dto: SignInResponseDto): TwoFactorSendCodeData =
        TwoFactorSendCodeData(
            requestId = requireNotNull(dto.requestId),
            code = dto.code,
            loginMethod = loginMethodTypeDomainMapper.mapToDomain(
                dto = dto.loginMethod,
            ),
            contactMasked = dto.contactMasked,
            codeLifetime = dto.codeLifetime,
        )

    /**
     * Same mapping for the send-code response. Keep both overloads in step when
     * TwoFactorSendCodeData gains or loses fields.
     */
    override fun mapToDomain(dto: TwoFactorSendCodeResponseDto): TwoFactorSendCodeData =
        TwoFactorSendCodeData(
            requestId = requireNotNull(dto.requestId),
            code = dto.code,
            loginMethod = loginMethodTypeDomainMapper.mapToDomain(
                dto = dto.loginMethod,
            ),
            contactMasked = dto.contactMasked,
            codeLifetime = dto.codeLifetime,
        )
}
