/*
 * Turns the stored authorization data into a login status stream that updates on each repository
 * emission. The suspend invoke reads the first status and counts both the profile-missing and
 * fully logged-in states as logged in.
 */
package com.belvavia.app.common.data.usecases.user

import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [IsUserLoggedInUseCase::class])
internal class IsUserLoggedInUseCaseImpl(
    @param:Provided
    private val userPreferencesRepository: UserPreferencesRepository
) : IsUserLoggedInUseCase {

    override suspend operator fun invoke(): Boolean {
        return asFlow().firstOrNull() != IsUserLoggedInUseCase.Status.NotLoggedIn
    }

    override fun asFlow(): Flow<IsUserLoggedInUseCase.Status> {
        return userPreferencesRepository.authorizationDataFlow.map { data ->
            when {
                // Null data or an empty access token is checked first, so a filled profile without
                // a token still counts as not logged in.
                data == null || data.accessToken.isEmpty() -> IsUserLoggedInUseCase.Status.NotLoggedIn
                !data.isProfileFilled -> IsUserLoggedInUseCase.Status.ProfileNotCreated
                else -> IsUserLoggedInUseCase.Status.LoggedInAndProfileCreated
            }
        }
    }
}
