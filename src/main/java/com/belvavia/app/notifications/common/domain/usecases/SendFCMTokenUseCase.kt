/*
 * Domain contract that callers invoke like a function with a raw token.
 */
package com.belvavia.app.notifications.common.domain.usecases

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface SendFCMTokenUseCase {
    suspend operator fun invoke(token: String): ResultOf<Unit>
}
