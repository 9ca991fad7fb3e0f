/*
 * Koin singleton behind FirebaseRemoteSource that hands each token request, unchanged, to the
 * injected FirebaseService.
 */
package com.belvavia.app.notifications.common.data.sources

import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto
import com.belvavia.app.notifications.common.data.network.services.FirebaseService

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [FirebaseRemoteSource::class])
class FirebaseRemoteSourceImpl(
    @Provided private val api: FirebaseService,
) : FirebaseRemoteSource {
    /**
     * Any exception thrown by the service call reaches the caller.
     */
    override suspend fun setFCMToken(request: SetFCMTokenRequestDto) {
        api.setFCMToken(request)
    }
}
