/*
 * Signs in with a login and password through AuthRepository.signIn. When the response is
 * SignInData.Success, it stores the returned tokens via UserPreferencesRepository. It then returns
 * the response data unchanged, so the caller can branch on its variant.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.auth.common.domain.sign_in.SignInRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository

import org.koin.core.annotation.Single

/**
 * One shared instance serves the whole Koin container, unlike the confirmation-code use cases,
 * which live in SignInFlowScope.
 */
@Single(binds = [SignInUseCase::class])
internal class SignInUseCaseImpl(
    private val authRepository: AuthRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : SignInUseCase {

    override suspend operator fun invoke(login: String, password: String): ResultOf<SignInData> {
        // Only the login is lowercased, so "User@Mail" and "user@mail" send the same request; the
        // password is sent as typed.
        val resultOf =
            authRepository.signIn(SignInRequest(login.lowercase(), password))
        return when (resultOf) {
            is ResultOf.Fail -> resultOf
            is ResultOf.Success -> {
                val resultOfData = resultOf.data
                if (resultOfData is SignInData.Success) {
                    userPreferencesRepository.saveAuthorizationData(
                        data = AuthorizationData(
                            userId = "",
                            accessToken = resultOfData.accessToken,
                            refreshToken = resultOfData.refreshToken,
                            isProfileFilled = true
                        )
                    )
                }
                // Returned whatever the variant; a repository failure was already passed through
                // above with its cause intact.
                ResultOf.Success(resultOfData)
            }
        }
    }
}
