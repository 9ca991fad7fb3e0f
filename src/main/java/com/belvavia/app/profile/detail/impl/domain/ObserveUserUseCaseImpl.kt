/*
 * Turns the repository's profile stream into UI models by mapping each emission with
 * ProfileUiMapper. Koin registers it as a single instance bound to ObserveUserUseCase.
 */
package com.belvavia.app.profile.detail.impl.domain

import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single(binds = [ObserveUserUseCase::class])
internal class ObserveUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
    val profileUiMapper: ProfileUiMapper,
) : ObserveUserUseCase {

    override fun invoke(): Flow<ProfileUiModel?> {
        // A null domain profile is passed on as null instead of going to the mapper, so the mapper
        // only receives non-null profiles.
        return profileRepository.observeProfile()
            .map { it?.let(profileUiMapper::mapFromDomain) }
    }
}
