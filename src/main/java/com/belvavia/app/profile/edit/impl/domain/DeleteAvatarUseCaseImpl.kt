/*
 * Deletes the avatar, then reloads the profile so the caller gets the new state as a UI model. Two
 * repository calls run in order, deleteAvatar and then getProfile, and only a Fail from the first
 * stops before the second.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

import org.koin.core.annotation.Single

@Single(binds = [DeleteAvatarUseCase::class])
class DeleteAvatarUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: ProfileUiMapper
) : DeleteAvatarUseCase {

    override suspend fun invoke(): ResultOf<ProfileUiModel?> {
        // A failed delete is rewrapped as a new Fail with the same cause, which fits the
        // ProfileUiModel? return type. Any Success falls through to the reload.
        when (val deleteResult = profileRepository.deleteAvatar()) {
            is ResultOf.Fail -> return ResultOf.Fail(deleteResult.cause)
            is ResultOf.Success -> deleteResult.data ?: ResultOf.Fail(AppThrowable.unknown())
        }

        // Reload the profile so the caller gets the state without the avatar
        return when (val profileResult = profileRepository.getProfile()) {
            is ResultOf.Fail -> profileResult
            is ResultOf.Success -> ResultOf.Success(profileUiMapper.mapFromDomain(profileResult.data))
        }
    }

}
