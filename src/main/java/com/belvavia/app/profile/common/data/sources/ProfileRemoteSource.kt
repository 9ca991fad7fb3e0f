/*
 * A suspending contract for remote profile operations that works in network DTOs. It covers
 * fetching and updating profile data, changing two-factor settings, deleting the user, and
 * uploading the avatar as raw bytes or deleting it.
 */
package com.belvavia.app.profile.common.data.sources

import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto

interface ProfileRemoteSource {
    suspend fun getProfile(): ProfileDto

    suspend fun updateProfile(request: UpdateProfileDataRequestDto)

    suspend fun updateTwoFactor(request: UpdateTwoFactorRequestDto): UpdateTwoFactorResponseDto

    suspend fun deleteUser()

    suspend fun uploadAvatar(avatar: ByteArray)

    suspend fun deleteAvatar()
}
