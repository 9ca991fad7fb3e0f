/*
 * Declares the remote calls of the password-change flow as suspend functions that exchange network
 * DTOs: asking for a code by email or SMS, resending it, confirming a code and submitting the new
 * password.
 */
package com.belvavia.app.profile.password_change.common.data.sources

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto

interface PasswordChangeRemoteSource {
    /**
     * Unlike the SMS and resend calls, the email request takes no request body.
     */
    suspend fun sendCodeViaEmail(): PasswordChangeSendCodeResponseDto
    suspend fun sendCodeViaSMS(request: PasswordChangeCodeRequestDto): PasswordChangeSendCodeResponseDto
    suspend fun resendCode(request: PasswordChangeCodeRequestDto): PasswordChangeSendCodeResponseDto
    suspend fun confirmCode(request: PasswordChangeConfirmCodeRequestDto): PasswordChangeConfirmCodeResponseDto
    suspend fun setNew(request: PasswordChangeRequestDto)
}
