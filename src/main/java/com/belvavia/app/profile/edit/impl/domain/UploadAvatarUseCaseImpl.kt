/*
 * Uploads avatar image bytes through the profile repository and, unless the upload fails, loads
 * the profile again and maps it to a UI model. A failure from either repository call comes back as
 * ResultOf.Fail, so the caller gets a single result for the whole sequence.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import org.koin.core.annotation.Single

/**
 * Registered with Koin as one shared instance, exposed through the UploadAvatarUseCase interface.
 */
@Single(binds = [UploadAvatarUseCase::class])
internal class UploadAvatarUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileUiMapper: ProfileUiMapper,
) : UploadAvatarUseCase {

    override suspend fun invoke(image: ByteArray): ResultOf<ProfileUiModel> {
        val uploadResult = profileRepository.uploadAvatar(image)

        // An upload failure returns early with the same cause, so the profile is not fetched.
        when (uploadResult) {
            is ResultOf.Fail -> return ResultOf.Fail(uploadResult.cause)
            is ResultOf.Success -> uploadResult.data ?: ResultOf.Fail(AppThrowable.unknown())
        }

        // The returned profile comes from this second call, and its failure is passed through
        // unchanged.
        profileRepository.getProfile().let { result ->
            return when (result) {
                is ResultOf.Success -> ResultOf.Success(
                    profileUiMapper.mapFromDomain(
                        domain = result.data,
                    )
                )
                is ResultOf.Fail -> result
            }
        }
    }
}
