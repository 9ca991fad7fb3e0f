/*
 * Declares the remote call that registers a push token, along with its relative endpoint path.
 */
package com.belvavia.app.notifications.common.data.network.services

import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto

interface FirebaseService {

    suspend fun setFCMToken(request: SetFCMTokenRequestDto?)

    companion object {
        const val UPDATE_FIREBASE_TOKEN = "api/firebase/register_token"
    }
}
