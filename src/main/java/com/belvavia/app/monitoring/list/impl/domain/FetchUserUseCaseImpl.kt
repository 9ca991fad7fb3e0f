/*
 * Fulfils the fetch action as a Koin singleton. It calls the profile repository's getProfile and
 * drops whatever that returns, so callers only wait for it to complete.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.profile.common.domain.repositories.ProfileRepository

import org.koin.core.annotation.Single

@Single(binds = [FetchUserUseCase::class])
internal class FetchUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
) : FetchUserUseCase {
    override suspend fun invoke() {
        profileRepository.getProfile()
    }
}
