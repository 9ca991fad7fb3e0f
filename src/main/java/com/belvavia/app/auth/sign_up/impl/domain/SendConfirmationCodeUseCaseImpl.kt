/*
 * Sends a sign-up request built from the login and password given at injection time and reduces a
 * successful response to its request id. A failure is returned unchanged, so callers get either
 * the request id or the repository's own failure.
 */
package com.belvavia.app.auth.sign_up.impl.domain

import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.Scope

/**
 * As a factory in the sign-up flow scope, each injection builds a fresh instance. The two injected
 * parameters bind by position, so callers must pass the login first and the password second.
 */
@Factory(binds = [SendConfirmationCodeUseCase::class])
@Scope(SignUpFlowScope::class)
class SendConfirmationCodeUseCaseImpl(
    @InjectedParam private val login: String,
    @InjectedParam private val password: String,
    private val signUpRepository: SignUpRepository,
) : SendConfirmationCodeUseCase {

    override suspend fun invoke(): ResultOf<String> {
        val params = SignUpCodeRequest(
            username = login,
            password = password,
        )

        // Only the request id is kept from the success payload; the rest of the response is
        // dropped here.
        return when (val response = signUpRepository.signUp(params)) {
            is ResultOf.Success -> ResultOf.Success(response.data.requestId)
            is ResultOf.Fail -> response
        }
    }
}
