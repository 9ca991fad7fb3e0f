/*
 * Asks AuthRepository.sendCode to send a new two-factor code for a request id given on each call,
 * and returns the request id carried by the response.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [ResendConfirmationCodeUseCase::class])
@Scope(SignInFlowScope::class)
internal class ResendConfirmationCodeUseCaseImpl(
    private val authRepository: AuthRepository,
) : ResendConfirmationCodeUseCase {

    /**
     * A failure passes through with its original cause; on success only the response's requestId
     * is kept, not the one passed in.
     */
    override suspend operator fun invoke(requestId: String): ResultOf<String> = when (
        val resultOf = authRepository.sendCode(TwoFactorSendCodeRequest(requestId))
    ) {
        is ResultOf.Fail -> resultOf
        is ResultOf.Success -> ResultOf.Success(resultOf.data.requestId)
    }
}
