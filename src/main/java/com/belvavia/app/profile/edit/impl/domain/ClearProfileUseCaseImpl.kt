/*
 * Koin singleton bound to ClearProfileUseCase that forwards each call straight to
 * ProfileRepository.clear().
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.profile.common.domain.repositories.ProfileRepository

import org.koin.core.annotation.Single

@Single(binds = [ClearProfileUseCase::class])
class ClearProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ClearProfileUseCase {

    override suspend fun invoke() {
        // Nothing is caught here, so any exception from the repository reaches the caller.
        profileRepository.clear()
    }
}
