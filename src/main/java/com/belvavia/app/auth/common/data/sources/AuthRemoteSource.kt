/*
 * Declares the suspending network calls for sign-in, sending and confirming a two-factor code, and
 * logout, all of which take and return DTOs.
 */
package com.belvavia.app.auth.common.data.sources

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto

interface AuthRemoteSource {

    suspend fun signIn(request: SignInRequestDto): SignInResponseDto

    suspend fun sendCode(request: TwoFactorSendCodeRequestDto): TwoFactorSendCodeResponseDto

    /**
     * It returns the same SignInResponseDto type as signIn, so confirming a two-factor code ends
     * in a sign-in response.
     */
    suspend fun confirmCode(request: TwoFactorConfirmCodeRequestDto): SignInResponseDto

    suspend fun logout(request: LogoutRequestDto)
}
