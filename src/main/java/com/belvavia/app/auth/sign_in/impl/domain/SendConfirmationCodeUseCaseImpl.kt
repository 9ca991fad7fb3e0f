/*
 * Sends a two-factor code for a request id fixed when the instance is created, and returns the
 * request id from AuthRepository.sendCode's response.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase

import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.Scope

@Factory(binds = [SendConfirmationCodeUseCase::class])
@Scope(SignInFlowScope::class)
internal class SendConfirmationCodeUseCaseImpl(
    @InjectedParam private val requestId: String,
    private val authRepository: AuthRepository,
) : SendConfirmationCodeUseCase {

    override suspend operator fun invoke(): ResultOf<String> =
        when (val resultOf = authRepository.sendCode(TwoFactorSendCodeRequest(requestId))) {
            is ResultOf.Fail -> {
                resultOf
            }
            is ResultOf.Success -> {
                ResultOf.Success(resultOf.data.requestId)
            }
        }
}
