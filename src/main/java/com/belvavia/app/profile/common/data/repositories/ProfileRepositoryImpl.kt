/*
 * Combines a remote profile source with a locally stored copy of the profile, and returns network
 * results as ResultOf. Reads of the profile come from the local flow. Each network call that
 * changes state runs first, and the local copy is patched only after that call returns.
 * updateContacts and clear work only on the local store, and they return plain results rather than
 * ResultOf.
 */
package com.belvavia.app.profile.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.data.network.mappers.ProfileDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateProfileDataRequestDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorDataDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorRequestDomainMapper
import com.belvavia.app.profile.common.data.sources.ProfileLocalSource
import com.belvavia.app.profile.common.data.sources.ProfileRemoteSource
import com.belvavia.app.profile.common.domain.models.Profile
import com.belvavia.app.profile.common.domain.models.UpdateProfileDataRequest
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorRequest
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

/**
 * Registered as a Koin singleton bound to ProfileRepository, so one instance is shared by
 * everything that injects the interface.
 */
@Single(binds = [ProfileRepository::class])
class ProfileRepositoryImpl(
    override val errorHandler: ErrorHandler,
    private val remoteSource: ProfileRemoteSource,
    private val localSource: ProfileLocalSource,
    private val profileDomainMapper: ProfileDomainMapper,
    private val updateProfileDataRequestDomainMapper: UpdateProfileDataRequestDomainMapper,
    private val updateTwoFactorRequestDomainMapper: UpdateTwoFactorRequestDomainMapper,
    private val updateTwoFactorDataDomainMapper: UpdateTwoFactorDataDomainMapper,
) : ProfileRepository {

    /**
     * The flow's element type allows null; the methods below treat a null snapshot as "no cached
     * profile" and skip their local writes.
     */
    override fun observeProfile(): Flow<Profile?> = localSource.getProfile()

    /**
     * A null argument keeps the cached value. For example, email="x" with phoneNumber=null changes
     * only the email. No network call is made.
     */
    override suspend fun updateContacts(email: String?, phoneNumber: String?) {
        // first() takes the current snapshot instead of collecting the flow.
        val existing = localSource.getProfile().first() ?: return
        localSource.updateProfile(
            existing.copy(
                email = email ?: existing.email,
                phoneNumber = phoneNumber ?: existing.phoneNumber,
            )
        )
    }

    override suspend fun getProfile(): ResultOf<Profile> = resultOf {
        // The mapped profile is stored locally and also returned, so the cache matches what
        // callers receive.
        profileDomainMapper.mapToDomain(remoteSource.getProfile())
            .also { localSource.updateProfile(it) }
    }

    override suspend fun updateProfile(request: UpdateProfileDataRequest): ResultOf<Unit> =
        resultOf {
            // If this remote call throws, the block stops before the local edit, so the cache
            // never shows data the server did not accept.
            remoteSource.updateProfile(updateProfileDataRequestDomainMapper.mapToData(request))
            // With no cached profile, the block ends with Unit, and the remote update still counts
            // as done.
            val existing = localSource.getProfile().first() ?: return@resultOf
            // Request fields are copied as they are, with no fallback to existing values as in
            // updateContacts.
            localSource.updateProfile(
                existing.copy(
                    firstName = request.firstName,
                    middleName = request.middleName,
                    lastName = request.lastName,
                    dateOfBirth = request.dateOfBirth,
                    gender = request.gender,
                )
            )
        }

    override suspend fun updateTwoFactor(
        request: UpdateTwoFactorRequest,
    ): ResultOf<UpdateTwoFactorData> = resultOf {
        val response = remoteSource.updateTwoFactor(
            updateTwoFactorRequestDomainMapper.mapToData(request)
        )
        // The response is mapped once; the same object patches the cache and becomes the result.
        val mapped = updateTwoFactorDataDomainMapper.mapToDomain(response)
        // The cache is patched only when a profile is cached, but mapped is returned either way.
        localSource.getProfile().first()?.let { existing ->
            localSource.updateProfile(
                existing.copy(
                    twoFactorEnabled = mapped.enable,
                    twoFactorMethod = mapped.method,
                )
            )
        }
        mapped
    }

    override suspend fun deleteUser(): ResultOf<Unit> = resultOf {
        remoteSource.deleteUser()
        // Local data is cleared only after remote deactivation returns.
        localSource.clear()
    }

    override suspend fun uploadAvatar(avatar: ByteArray): ResultOf<Unit> = resultOf {
        // The avatar calls leave the local profile unchanged; a later getProfile refreshes it.
        remoteSource.uploadAvatar(avatar)
    }

    override suspend fun deleteAvatar(): ResultOf<Unit> = resultOf {
        remoteSource.deleteAvatar()
    }

    override suspend fun clear() {
        // Local only, so there is no network call and no ResultOf.
        localSource.clear()
    }

}
