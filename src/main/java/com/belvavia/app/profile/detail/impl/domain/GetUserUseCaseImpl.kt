/*
 * Implements the one-shot read by asking ProfileRepository once and converting a successful
 * result's data with ProfileUiMapper. Koin registers it as a single instance bound to
 * GetUserUseCase.
 */
package com.belvavia.app.profile.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import org.koin.core.annotation.Single

@Single(binds = [GetUserUseCase::class])
internal class GetUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: ProfileUiMapper,
) : GetUserUseCase {

    override suspend fun invoke(): ResultOf<ProfileUiModel?> {
        // A Fail is returned unchanged and skips the mapper, so callers see the repository's error
        // exactly as it was produced.
        return when (val result = profileRepository.getProfile()) {
            is ResultOf.Fail -> result
            is ResultOf.Success -> {
                val profileDomain = result.data
                ResultOf.Success(profileUiMapper.mapFromDomain(profileDomain))
            }
        }
    }
}
