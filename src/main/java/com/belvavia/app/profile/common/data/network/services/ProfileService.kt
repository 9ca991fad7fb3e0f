/*
 * Declares the suspend network calls for the current user's profile: fetching it, updating its
 * data, toggling two-factor, deactivating the account, and uploading or deleting the avatar. The
 * companion object holds six relative endpoint paths under api/users.
 */
package com.belvavia.app.profile.common.data.network.services

import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto

interface ProfileService {

    suspend fun getProfile(): ProfileDto

    suspend fun updateProfile(request: UpdateProfileDataRequestDto)

    /**
     * Only the two-factor toggle returns a response body; the other calls that change state return
     * Unit.
     */
    suspend fun updateTwoFactor(request: UpdateTwoFactorRequestDto): UpdateTwoFactorResponseDto

    suspend fun deleteUser()

    /**
     * The avatar goes in as raw bytes, with no file name or content type.
     */
    suspend fun uploadAvatar(avatar: ByteArray)

    suspend fun deleteAvatar()

    /**
     * Paths have no host and no leading slash.
     */
    companion object {
        const val GET_PROFILE = "api/users/current_user"
        const val UPDATE_PROFILE = "api/users/create_edit_profile"
        const val UPDATE_TWO_FACTOR = "api/users/2fa/toggle"
        const val DELETE_PROFILE = "api/users/deactivate"
        const val UPLOAD_AVATAR = "api/users/upload_avatar"
        const val DELETE_AVATAR = "api/users/delete_avatar"
    }
}
