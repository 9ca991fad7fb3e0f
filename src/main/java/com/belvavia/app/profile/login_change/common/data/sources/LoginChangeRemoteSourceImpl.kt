/*
 * Adapts the login-change network service to the remote source contract by passing each request
 * straight to the matching service call. Nothing is mapped, cached or caught here, so any
 * exception from the service reaches the caller unchanged. Callers work with this class only
 * through the interface Koin binds it to.
 */
package com.belvavia.app.profile.login_change.common.data.sources

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto
import com.belvavia.app.profile.login_change.common.data.network.services.LoginChangeService

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers a single shared instance and exposes it under the interface type, so injection
 * must ask for the interface and not for this class.
 */
@Single([LoginChangeRemoteSource::class])
internal class LoginChangeRemoteSourceImpl(
    @Provided private val api: LoginChangeService,
) : LoginChangeRemoteSource {

    /**
     * Each override below forwards its argument unchanged and returns the service result as it is.
     */
    override suspend fun phoneSendCode(request: LoginChangePhoneSendCodeRequestDto): LoginChangeSendCodeResponseDto {
        return api.phoneSendCode(request)
    }

    override suspend fun emailSendCode(request: LoginChangeEmailSendCodeRequestDto): LoginChangeSendCodeResponseDto {
        return api.emailSendCode(request)
    }

    override suspend fun resendCode(request: LoginChangeResendCodeRequestDto): LoginChangeSendCodeResponseDto {
        return api.resendCode(request)
    }

    override suspend fun confirmCode(request: LoginChangeConfirmCodeRequestDto): ResultResponseDto {
        return api.confirmCode(request)
    }
}
