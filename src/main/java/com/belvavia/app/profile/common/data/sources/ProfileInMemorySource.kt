/*
 * Keeps the current profile in one MutableStateFlow that starts as null. updateProfile replaces
 * the whole value, clear sets it back to null, and readers get only a read-only view, so
 * collectors see each change.
 */
package com.belvavia.app.profile.common.data.sources

import com.belvavia.app.profile.common.domain.models.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Single

@Single(binds = [ProfileLocalSource::class])
internal class ProfileInMemorySource : ProfileLocalSource {
    private val _profile = MutableStateFlow<Profile?>(null)
    override fun getProfile(): StateFlow<Profile?> = _profile.asStateFlow()

    override fun updateProfile(profile: Profile) {
        _profile.update { profile }
    }

    override fun clear() {
        _profile.update { null }
    }
}
