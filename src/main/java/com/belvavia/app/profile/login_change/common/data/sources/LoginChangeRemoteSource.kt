/*
 * Declares the suspend network calls for changing a login: send a code to a new phone or email,
 * resend it, and confirm it. Both send calls and the resend call return the same response type, so
 * callers can treat a fresh send and a resend alike. Confirmation returns a shared result type
 * instead.
 */
package com.belvavia.app.profile.login_change.common.data.sources

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto

interface LoginChangeRemoteSource {
    suspend fun phoneSendCode(request: LoginChangePhoneSendCodeRequestDto): LoginChangeSendCodeResponseDto
    suspend fun emailSendCode(request: LoginChangeEmailSendCodeRequestDto): LoginChangeSendCodeResponseDto
    suspend fun resendCode(request: LoginChangeResendCodeRequestDto): LoginChangeSendCodeResponseDto
    suspend fun confirmCode(request: LoginChangeConfirmCodeRequestDto): ResultResponseDto
}
