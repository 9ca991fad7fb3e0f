/*
 * Implements PasswordChangeRemoteSource by passing each call unchanged to the injected
 * PasswordChangeService. There is no mapping, retry or error handling, so any exception the
 * service throws reaches the caller directly. Koin keeps one shared instance and binds it to the
 * interface.
 */
package com.belvavia.app.profile.password_change.common.data.sources

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto
import com.belvavia.app.profile.password_change.common.data.network.services.PasswordChangeService

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [PasswordChangeRemoteSource::class])
class PasswordChangeRemoteSourceImpl(
    @Provided private val api: PasswordChangeService,
) : PasswordChangeRemoteSource {
    override suspend fun sendCodeViaEmail(): PasswordChangeSendCodeResponseDto =
        api.sendCodeViaEmail()

    override suspend fun sendCodeViaSMS(request: PasswordChangeCodeRequestDto): PasswordChangeSendCodeResponseDto =
        api.sendCodeViaSMS(request)

    override suspend fun resendCode(request: PasswordChangeCodeRequestDto): PasswordChangeSendCodeResponseDto =
        api.resendCode(request)

    override suspend fun confirmCode(request: PasswordChangeConfirmCodeRequestDto): PasswordChangeConfirmCodeResponseDto =
        api.confirmCode(request)

    /**
     * This expression body's inferred return type must fit Unit to override setNew.
     */
    override suspend fun setNew(request: PasswordChangeRequestDto) =
        api.setNew(request)
}
