/*
 * Puts PasswordResetRemoteSource into practice by passing each request unchanged to
 * PasswordResetService and returning its result as it is. Nothing is mapped, cached or caught
 * here. Koin keeps one shared instance and binds it to the interface.
 */
package com.belvavia.app.password_reset.common.data.sources

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto
import com.belvavia.app.password_reset.common.data.network.services.PasswordResetService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [PasswordResetRemoteSource::class])
class PasswordResetRemoteSourceImpl(
    @Provided
    private val api: PasswordResetService,
) : PasswordResetRemoteSource {

    /**
     * Any exception thrown by the service passes straight to the caller.
     */
    override suspend fun sendCode(request: SendCodeRequestDto): SendCodeResponseDto {
        return api.sendCode(request)
    }

    override suspend fun resendCode(request: ResendCodeRequestDto): SendCodeResponseDto {
        return api.resendCode(request)
    }

    override suspend fun confirmCode(request: ConfirmCodeRequestDto): ConfirmCodeResponseDto {
        return api.confirmCode(request)
    }

    /**
     * The service's Unit result is returned directly, so this ends when that call ends.
     */
    override suspend fun resetPassword(request: ResetPasswordRequestDto): Unit {
        return api.resetPassword(request)
    }
}
