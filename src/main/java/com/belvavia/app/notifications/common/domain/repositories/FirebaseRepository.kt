/*
 * Domain contract that sends a domain FCM token request and reports the outcome as ResultOf<Unit>.
 * It also inherits SafeRepositoryCall.
 */
package com.belvavia.app.notifications.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.notifications.common.domain.models.SetFCMTokenRequest

interface FirebaseRepository : SafeRepositoryCall {
    suspend fun sendFCMToken(request: SetFCMTokenRequest): ResultOf<Unit>
}
