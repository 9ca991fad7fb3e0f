/*
 * Fetches the profile once from ProfileRepository and converts it with ProfileUiMapper for the UI
 * layer, the same way DeleteAvatarUseCaseImpl's reload step does.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

import org.koin.core.annotation.Single

@Single(binds = [GetUserUseCase::class])
class GetUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: ProfileUiMapper
) : GetUserUseCase {

    /**
     * A Fail is passed through with its cause untouched. Only Success data goes through the
     * mapper.
     */
    override suspend fun invoke(): ResultOf<ProfileUiModel?> =
        when (val profileResult = profileRepository.getProfile()) {
            is ResultOf.Fail -> profileResult
            is ResultOf.Success -> ResultOf.Success(profileUiMapper.mapFromDomain(profileResult.data))
        }
}
