/*
 * Wraps the repository's profile stream and maps each emitted domain profile to a UI model with
 * ProfileUiMapper. Nothing is cached here.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single(binds = [ObserveUserUseCase::class])
class ObserveUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: ProfileUiMapper
) : ObserveUserUseCase {

    override operator fun invoke(): Flow<ProfileUiModel?> {
        return profileRepository.observeProfile()
            .map {
                // Null emissions skip the mapper and reach collectors as null. Each non-null
                // profile is mapped again on every emission.
                it?.let { profileUiMapper.mapFromDomain(it) }
            }
    }
}
