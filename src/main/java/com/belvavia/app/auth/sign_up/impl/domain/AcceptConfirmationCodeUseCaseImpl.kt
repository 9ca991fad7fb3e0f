/*
 * Confirms a sign-up code through the repository. On success it stores the returned tokens as
 * authorization data and reports only Unit, so callers get no token values back. A failure is
 * passed through unchanged and nothing is saved.
 */
package com.belvavia.app.auth.sign_up.impl.domain

import com.belvavia.app.auth.common.domain.sign_up.SignUpConfirmCodeRequest
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

@Factory(binds = [AcceptConfirmationCodeUseCase::class])
@Scope(SignUpFlowScope::class)
class AcceptConfirmationCodeUseCaseImpl(
    private val signUpRepository: SignUpRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : AcceptConfirmationCodeUseCase<Unit> {

    override suspend fun invoke(requestId: String, code: String): ResultOf<Unit> {
        // code.toInt() throws NumberFormatException for non-digit input, and leading zeros are
        // dropped, so "0123" is sent as 123.
        when (val result = signUpRepository.confirmCode(
            SignUpConfirmCodeRequest(
                requestId,
                code.toInt(),
            )
        )) {
            is ResultOf.Fail -> {
                return result
            }

            is ResultOf.Success -> {
                val data = result.data
                // The request id fills the first field of the stored data, with the last field set
                // to false.
                val authData = AuthorizationData(
                    requestId,
                    data.accessToken,
                    data.refreshToken,
                    false,
                )
                // The data is saved before Success is returned, so once a caller sees success the
                // tokens are already stored.
                userPreferencesRepository.saveAuthorizationData(authData)

                return ResultOf.Success(Unit)
            }
        }
    }
}
