/*
 * Asks the repository to send the confirmation code again for an existing sign-up request. It can
 * be resolved only within the sign-up flow scope, and a failure result is returned as is.
 */
package com.belvavia.app.auth.sign_up.impl.domain

import com.belvavia.app.auth.common.domain.sign_up.SignUpSendCodeRequest
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [ResendConfirmationCodeUseCase::class])
@Scope(SignUpFlowScope::class)
class ResendConfirmationCodeUseCaseImpl(
    private val signUpRepository: SignUpRepository,
) : ResendConfirmationCodeUseCase {

    override suspend fun invoke(requestId: String): ResultOf<String> {
        when (val result = signUpRepository.sendCode(
            SignUpSendCodeRequest(
                requestId
            )
        )) {
            is ResultOf.Fail -> {
                return result
            }

            is ResultOf.Success -> {
                // The repository's success payload is discarded and the requestId passed in is
                // echoed back, so the caller keeps using the original id.
                return ResultOf.Success(requestId)
            }
        }
    }
}
