/*
 * Koin singleton implementing the profile loading contract by delegating straight to
 * ProfileRepository.getProfile.
 */
package com.belvavia.app.profile.create.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.models.Profile
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import org.koin.core.annotation.Single

@Single([GetUserUseCase::class])
internal class GetUserUseCaseImpl(
    private val profileRepository: ProfileRepository
) : GetUserUseCase {
    override suspend fun invoke(): ResultOf<Profile> {
        // No mapping or error handling here; the repository's ResultOf reaches the caller
        // unchanged.
        return profileRepository.getProfile()
    }

}
