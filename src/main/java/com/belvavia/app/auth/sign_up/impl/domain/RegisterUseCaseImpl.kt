/*
 * Default RegisterUseCase: it wraps the login and password in a sign-up request and returns the
 * repository's result unchanged. No validation happens here, and Koin creates a new instance on
 * every injection.
 */
package com.belvavia.app.auth.sign_up.impl.domain

import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest
import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

import org.koin.core.annotation.Factory

@Factory(binds = [RegisterUseCase::class])
class RegisterUseCaseImpl(
    private val signUpRepository: SignUpRepository
) : RegisterUseCase {

    override suspend fun invoke(login: String, password: String): ResultOf<SignUpData> {
        val request = SignUpCodeRequest(
            login,
            password,
        )
        return signUpRepository.signUp(request)
    }
}
