/*
 * Finishes a two-factor sign-in by sending the request id and entered code to
 * AuthRepository.confirmCode, and on a SignInData.Success response saves the returned access and
 * refresh tokens through UserPreferencesRepository before returning ResultOf.Success(Unit). A
 * repository failure, null data and any other SignInData variant each end as a Fail carrying
 * AppThrowable.unknown(), so the caller learns only whether confirmation worked, not why it
 * failed.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorConfirmCodeRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Scope

/**
 * Koin builds a new instance on each lookup, only inside SignInFlowScope, and exposes it as
 * AcceptConfirmationCodeUseCase.
 */
@Factory(binds = [AcceptConfirmationCodeUseCase::class])
@Scope(SignInFlowScope::class)
internal class AcceptConfirmationCodeUseCaseImpl(
    private val authRepository: AuthRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : AcceptConfirmationCodeUseCase<Unit> {

    /**
     * The code must be numeric text that fits in an Int, because it is parsed with toInt before
     * the request is built; "4821" is sent as 4821.
     */
    override suspend operator fun invoke(requestId: String, code: String): ResultOf<Unit> {
        return when (val resultOf = authRepository.confirmCode(
            request = TwoFactorConfirmCodeRequest(
                requestId = requestId,
                code = code.toInt()
            )
        )) {
            is ResultOf.Fail -> {
                // The repository's own cause is dropped and replaced with an unknown error.
                ResultOf.Fail(
                    cause = AppThrowable.unknown()
                )
            }
            is ResultOf.Success -> {
                val resultOfData = resultOf.data
                if (resultOfData == null) {
                    ResultOf.Fail(
                        cause = AppThrowable.unknown()
                    )
                } else {
                    // Only SignInData.Success is stored, with isProfileFilled set to true. Any other
                    // variant, or null data, yields Fail.
                    if (resultOfData is SignInData.Success) {
                        // Tokens are saved before Success is returned, so they are already stored
                        // when the caller reacts; the request id is stored as userId.
                        userPreferencesRepository.saveAuthorizationData(
                            data = AuthorizationData(
                                userId = requestId,
                                accessToken = resultOfData.accessToken,
                                refreshToken = resultOfData.refreshToken,
                                isProfileFilled = true
                            )
                        )
                        ResultOf.Success(Unit)
                    } else {
                        ResultOf.Fail(
                            cause = AppThrowable.unknown()
                        )
                    }
                }
            }
        }
    }
}
