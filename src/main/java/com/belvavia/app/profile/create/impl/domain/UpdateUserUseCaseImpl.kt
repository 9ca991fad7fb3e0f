/*
 * Saves edited profile data by converting the UI-level fields into an UpdateProfileDataRequest and
 * sending it through ProfileRepository. Only when that update returns Success is the preferences
 * repository told the profile is filled. The repository result is returned unchanged, so a failure
 * reaches the caller without the preference being set.
 */
package com.belvavia.app.profile.create.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.profile.common.domain.models.UpdateProfileDataRequest
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapper
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Single

@Single([UpdateUserUseCase::class])
internal class UpdateUserUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val genderUiMapper: GenderUiMapper,
    private val userPreferencesRepository: UserPreferencesRepository,
) : UpdateUserUseCase {
    override suspend fun invoke(
        firstName: String,
        lastName: String,
        middleName: String?,
        gender: GenderUiModel,
        dateOfBirth: LocalDateTime
    ): ResultOf<Unit> {
        // Only the date part of dateOfBirth is kept, so 1990-05-12T14:30 becomes 1990-05-12.
        // Gender is mapped from its UI model to the domain form.
        val request = UpdateProfileDataRequest(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            dateOfBirth = dateOfBirth.date,
            gender = genderUiMapper.mapToDomain(gender)
        )
        val result = profileRepository.updateProfile(request)
        // Mark the profile as filled only after a successful update
        if (result is ResultOf.Success) {
            userPreferencesRepository.registerProfileFilled()
        }
        return result
    }

}
