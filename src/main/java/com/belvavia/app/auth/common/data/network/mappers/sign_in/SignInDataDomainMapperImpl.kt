/*
 * Turns a sign-in response into either a token pair or a two-factor prompt, and passes the
 * two-factor fields to TwoFactorSendCodeDataDomainMapper. Any other response shape throws.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.domain.sign_in.SignInData
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SignInDataDomainMapper::class])
class SignInDataDomainMapperImpl(
    @Provided private val twoFactorSendCodeDataDomainMapper: TwoFactorSendCodeDataDomainMapper,
) : SignInDataDomainMapper {

    override fun mapToDomain(dto: SignInResponseDto): SignInData =
        when {
            // Tokens are checked first. If both are present the result is Success even when
            // requires2fa is also true. A single token alone does not match this branch.
            dto.accessToken != null && dto.refreshToken != null ->
                SignInData.Success(
                    accessToken = dto.accessToken,
                    refreshToken = dto.refreshToken,
                )

            // Only an explicit true matches here. A null or false value falls through to error(),
            // which throws IllegalStateException.
            dto.requires2fa == true ->
                SignInData.TwoFactorRequired(
                    data = twoFactorSendCodeDataDomainMapper.mapToDomain(
                        dto = dto,
                    ),
                )

            else -> error(message = "Invalid response")
        }
}
