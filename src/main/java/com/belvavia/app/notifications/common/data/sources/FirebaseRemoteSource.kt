/*
 * Declares the suspending data-layer call that submits an FCM token request DTO.
 */
package com.belvavia.app.notifications.common.data.sources

import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto

interface FirebaseRemoteSource {
    suspend fun setFCMToken(request: SetFCMTokenRequestDto)
}
