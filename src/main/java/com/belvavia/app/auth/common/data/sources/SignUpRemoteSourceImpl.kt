/*
 * Implements SignUpRemoteSource by passing each DTO straight to SignUpService and returning its
 * reply, with no conversion or error handling in between. Koin creates one instance and binds it
 * to the interface, which is the type SignUpRepositoryImpl receives.
 */
package com.belvavia.app.auth.common.data.sources

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto
import com.belvavia.app.auth.common.data.network.services.SignUpService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SignUpRemoteSource::class])
internal class SignUpRemoteSourceImpl(
    @Provided private val api: SignUpService
) : SignUpRemoteSource {
    override suspend fun signUp(request: SignUpRequestDto): SignUpResponseDto =
        api.signUp(request)

    /**
     * The return type is inferred from api.sendCode and must match the interface's Unit return.
     */
    override suspend fun sendCode(request: SignUpSendCodeRequestDto) =
        api.sendCode(request)

    override suspend fun confirmCode(request: SignUpConfirmCodeRequestDto): SignUpConfirmCodeResponseDto =
        api.confirmCode(request)
}
