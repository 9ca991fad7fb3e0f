/*
 * Lists the suspend calls of the login-change flow. There are two send-code calls, one for email
 * and one for phone, a resend call and a confirm call, each taking a request DTO.
 */
package com.belvavia.app.profile.login_change.common.data.network.services

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto

/**
 * All the send-code calls, including resend, return the same LoginChangeSendCodeResponseDto, so
 * one response mapper covers them.
 */
internal interface LoginChangeService {
    /**
     * Unlike the other three calls, confirm returns the shared ResultResponseDto and not the
     * send-code response.
     */
    suspend fun confirmCode(
        request: LoginChangeConfirmCodeRequestDto,
    ): ResultResponseDto

    suspend fun emailSendCode(
        request: LoginChangeEmailSendCodeRequestDto,
    ): LoginChangeSendCodeResponseDto

    suspend fun phoneSendCode(
        request: LoginChangePhoneSendCodeRequestDto,
    ): LoginChangeSendCodeResponseDto

    /**
     * The resend request carries only a request id, so it depends on an id returned by an earlier
     * send-code response.
     */
    suspend fun resendCode(
        request: LoginChangeResendCodeRequestDto,
    ): LoginChangeSendCodeResponseDto

    /**
     * These are relative paths with no leading slash. Their names match the methods above, but the
     * interface shown does not refer to them.
     */
    companion object {
        const val CONFIRM_CODE = "api/contact/verify"
        const val CHANGE_EMAIL = "api/contact/set_email"
        const val CHANGE_PHONE = "api/contact/set_phone"
        const val RESEND_CODE = "api/contact/resend_code"
    }
}
