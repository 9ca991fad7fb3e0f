/*
 * Declares the contract for reading and changing the signed-in profile: a stream of a possibly
 * absent profile next to suspend calls that fetch, update or delete it, manage its avatar,
 * contacts and two-factor setting, and clear it. Most calls return ResultOf, but updateContacts
 * and clear return nothing.
 */
package com.belvavia.app.profile.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.profile.common.domain.models.Profile
import com.belvavia.app.profile.common.domain.models.UpdateProfileDataRequest
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorRequest
import kotlinx.coroutines.flow.Flow

interface ProfileRepository : SafeRepositoryCall {
    fun observeProfile(): Flow<Profile?>
    suspend fun getProfile(): ResultOf<Profile>
    suspend fun updateProfile(
        request: UpdateProfileDataRequest
    ): ResultOf<Unit>

    suspend fun deleteUser(): ResultOf<Unit>

    suspend fun deleteAvatar(): ResultOf<Unit>
    suspend fun uploadAvatar(avatar: ByteArray): ResultOf<Unit>
    /**
     * Both arguments default to null, so a caller can pass only the contact it changes; no
     * ResultOf comes back.
     */
    suspend fun updateContacts(
        email: String? = null,
        phoneNumber: String? = null
    )

    suspend fun updateTwoFactor(
        request: UpdateTwoFactorRequest
    ): ResultOf<UpdateTwoFactorData>

    suspend fun clear()
}
