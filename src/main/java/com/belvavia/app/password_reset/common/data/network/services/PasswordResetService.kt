/*
 * Declares the Retrofit endpoints for the password-reset flow: send a code, resend it, confirm it,
 * then set the new password. Each is a suspending POST that sends its DTO as the body, and the
 * relative paths resolve against the client's base URL.
 */
package com.belvavia.app.password_reset.common.data.network.services

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetService {

    companion object {
        const val SEND_CODE = "api/users/reset_password/send_code"
        /**
         * Same path as SEND_CODE, so a resend hits the same endpoint and differs only in the
         * request DTO it posts.
         */
        const val RESEND_CODE = "api/users/reset_password/send_code"
        const val CONFIRM_CODE = "api/users/reset_password/accept_code"
        const val RESET_PASSWORD = "api/users/reset_password/set_new"
    }

    @POST(SEND_CODE)
    suspend fun sendCode(@Body request: SendCodeRequestDto): SendCodeResponseDto

    @POST(RESEND_CODE)
    suspend fun resendCode(@Body request: ResendCodeRequestDto): SendCodeResponseDto

    @POST(CONFIRM_CODE)
    suspend fun confirmCode(@Body request: ConfirmCodeRequestDto): ConfirmCodeResponseDto

    /**
     * No return type is declared, so a successful call yields Unit and no response body is mapped.
     */
    @POST(RESET_PASSWORD)
    suspend fun resetPassword(@Body request: ResetPasswordRequestDto)
}
