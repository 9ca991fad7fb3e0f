/*
 * Retrofit interface for the password-change endpoints, where each call is a suspending POST. The
 * DTOs link the calls into a chain. Send-code responses carry a request id, and resend and confirm
 * requests send that id back, confirm adding the entered code. The set-new request then carries a
 * change token along with the old, new and confirmation passwords.
 */
package com.belvavia.app.profile.password_change.common.data.network.services

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto

import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordChangeService {

    /**
     * These are relative paths, which Retrofit resolves against the base URL of the instance that
     * creates this service.
     */
    companion object {
        const val SEND_CODE_VIA_EMAIL = "api/users/change_password/send_code"
        const val SEND_CODE_VIA_SMS = "api/users/change_password/send_sms"
        const val RESEND_CODE = "api/users/change_password/resend_code"
        const val CONFIRM_CODE = "api/users/change_password/accept_code"
        const val SET_NEW = "api/users/change_password/set_new"
    }

    /**
     * Sending by email takes no body, while sending by SMS and resending take a body with the
     * request id.
     */
    @POST(SEND_CODE_VIA_EMAIL)
    suspend fun sendCodeViaEmail(): PasswordChangeSendCodeResponseDto

    @POST(SEND_CODE_VIA_SMS)
    suspend fun sendCodeViaSMS(
        @Body request: PasswordChangeCodeRequestDto?
    ): PasswordChangeSendCodeResponseDto

    @POST(RESEND_CODE)
    suspend fun resendCode(
        @Body request: PasswordChangeCodeRequestDto?
    ): PasswordChangeSendCodeResponseDto

    /**
     * The response supplies the change token used by the set-new request.
     */
    @POST(CONFIRM_CODE)
    suspend fun confirmCode(
        @Body request: PasswordChangeConfirmCodeRequestDto?
    ): PasswordChangeConfirmCodeResponseDto

    /**
     * This call returns Unit, so success shows only as the call finishing without an exception,
     * such as Retrofit's HttpException for a non-2xx status.
     */
    @POST(SET_NEW)
    suspend fun setNew(
        @Body request: PasswordChangeRequestDto?
    )

}
