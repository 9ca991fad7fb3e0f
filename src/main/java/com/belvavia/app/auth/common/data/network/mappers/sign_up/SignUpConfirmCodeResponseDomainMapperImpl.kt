/*
 * Converts the sign-up confirmation response into SignUpCodeConfirmData holding an access token
 * and a refresh token.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeConfirmData
import org.koin.core.annotation.Single

@Single(binds = [SignUpConfirmCodeResponseDomainMapper::class])
class SignUpConfirmCodeResponseDomainMapperImpl : SignUpConfirmCodeResponseDomainMapper {

    /**
     * Both tokens are mandatory. If either is missing, requireNotNull throws
     * IllegalArgumentException instead of producing partial data.
     */
    override fun mapToDomain(dto: SignUpConfirmCodeResponseDto): SignUpCodeConfirmData =
        SignUpCodeConfirmData(
            accessToken = requireNotNull(dto.accessToken),
            refreshToken = requireNotNull(dto.refreshToken),
        )
}
