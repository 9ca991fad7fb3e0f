/*
 * Implements the remote profile contract by passing each call and its argument straight to
 * ProfileService and returning the service's result unchanged. No mapping, caching or error
 * handling happens here, so exceptions from the service reach callers as they are.
 */
package com.belvavia.app.profile.common.data.sources

import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto
import com.belvavia.app.profile.common.data.network.services.ProfileService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers one shared instance and exposes it under the ProfileRemoteSource type, so callers
 * inject the interface.
 */
@Single(binds = [ProfileRemoteSource::class])
class ProfileRemoteSourceImpl(
    @Provided private val api: ProfileService
) : ProfileRemoteSource {
    override suspend fun getProfile(): ProfileDto = api.getProfile()

    override suspend fun updateProfile(request: UpdateProfileDataRequestDto) {
        api.updateProfile(request)
    }

    override suspend fun updateTwoFactor(request: UpdateTwoFactorRequestDto): UpdateTwoFactorResponseDto =
        api.updateTwoFactor(request)

    override suspend fun deleteUser() = api.deleteUser()

    override suspend fun uploadAvatar(avatar: ByteArray) = api.uploadAvatar(avatar)

    override suspend fun deleteAvatar() = api.deleteAvatar()
}
