/*
 * Declares the password reset calls that go over the network, each a suspend function that takes a
 * request transfer object. sendCode and resendCode return the same response type. confirmCode
 * returns its own type, and resetPassword returns nothing.
 */
package com.belvavia.app.password_reset.common.data.sources

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto

interface PasswordResetRemoteSource {
    suspend fun sendCode(request: SendCodeRequestDto): SendCodeResponseDto

    /**
     * Because this returns the same type as sendCode, one piece of code can handle the responses
     * to a first send and to a resend.
     */
    suspend fun resendCode(request: ResendCodeRequestDto): SendCodeResponseDto

    suspend fun confirmCode(request: ConfirmCodeRequestDto): ConfirmCodeResponseDto

    /**
     * No response body comes back, so a caller learns only that the call finished.
     */
    suspend fun resetPassword(request: ResetPasswordRequestDto): Unit
}
