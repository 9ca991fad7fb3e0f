/*
 * Implements AuthRemoteSource by forwarding each call unchanged to AuthService. Koin registers it
 * as a single instance bound to the interface. No mapping, retry or error handling happens here,
 * so whatever AuthService returns or throws reaches the caller as is.
 */
package com.belvavia.app.auth.common.data.sources

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto
import com.belvavia.app.auth.common.data.network.services.AuthService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [AuthRemoteSource::class])
internal class AuthRemoteSourceImpl(
    @Provided private val api: AuthService
) : AuthRemoteSource {
    override suspend fun signIn(request: SignInRequestDto): SignInResponseDto = api.signIn(request)

    override suspend fun sendCode(request: TwoFactorSendCodeRequestDto): TwoFactorSendCodeResponseDto = api.sendCode(request)

    override suspend fun confirmCode(request: TwoFactorConfirmCodeRequestDto): SignInResponseDto = api.confirmCode(request)

    /**
     * The return type is inferred from api.logout and has to stay compatible with the interface's
     * Unit-returning logout, or the override will not compile.
     */
    override suspend fun logout(request: LogoutRequestDto) = api.logout(request)
}
