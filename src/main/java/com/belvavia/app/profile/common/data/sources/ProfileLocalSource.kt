/*
 * A local profile store: observe the current profile as a nullable flow, replace it, or clear it.
 */
package com.belvavia.app.profile.common.data.sources

import com.belvavia.app.profile.common.domain.models.Profile
import kotlinx.coroutines.flow.Flow

interface ProfileLocalSource {
    fun getProfile(): Flow<Profile?>

    fun updateProfile(profile: Profile)

    fun clear()
}
