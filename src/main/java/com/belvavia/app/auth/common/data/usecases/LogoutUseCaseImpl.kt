/*
 * Logs the user out by sending the stored refresh token to the auth repository, then running
 * force-logout even if that call throws.
 */
package com.belvavia.app.auth.common.data.usecases

import com.belvavia.app.auth.common.domain.sign_in.LogoutRequest
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.common.usecases.LogoutUseCase
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [LogoutUseCase::class])
class LogoutUseCaseImpl(
    @Provided private val authRepository: AuthRepository,
    @Provided private val userPreferencesRepository: UserPreferencesRepository,
    @Provided private val forceLogout: ForceLogoutUseCase,
) : LogoutUseCase {
    override suspend fun invoke(): ResultOf<Unit> {
        // Without stored authorization data, an empty token is sent and the server call still goes
        // ahead.
        val request = LogoutRequest(
            refreshToken = userPreferencesRepository.getAuthorizationData()?.refreshToken
                ?: ""
        )

        // The local session is cleared whether or not the server call succeeds.
        try {
            // Its return value is ignored; if it throws, the exception reaches the caller after
            // forceLogout runs, and no Success is returned.
            authRepository.logout(request)
        } finally {
            forceLogout()
        }
        return ResultOf.Success(Unit)
    }
}
