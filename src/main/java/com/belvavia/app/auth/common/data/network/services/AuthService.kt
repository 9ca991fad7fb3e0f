/*
 * Declares the sign-in, two-factor code and logout calls as suspending functions that each take a
 * request DTO, with their relative endpoint paths held in the companion object. Both signIn and
 * confirmCode yield a SignInResponseDto, so a sign-in result has the same shape from either call.
 */
package com.belvavia.app.auth.common.data.network.services

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto

interface AuthService {

    /**
     * Relative paths with no leading slash, used exactly as written, so the trailing slash on
     * LOGOUT is part of its path.
     */
    companion object {
        const val SIGN_IN = "api/users/jwt/create"
        const val TWO_FACTOR_SEND_CODE = "api/users/2fa/send_code"
        const val TWO_FACTOR_CONFIRM_CODE = "api/users/2fa/accept_code"
        const val LOGOUT = "api/users/logout/"
    }

    suspend fun signIn(
        request: SignInRequestDto
    ): SignInResponseDto

    suspend fun sendCode(
        request: TwoFactorSendCodeRequestDto
    ): TwoFactorSendCodeResponseDto

    suspend fun confirmCode(
        request: TwoFactorConfirmCodeRequestDto
    ): SignInResponseDto

    /**
     * Has no result value, so a caller learns only that the call completed.
     */
    suspend fun logout(
        request: LogoutRequestDto
    )
}
