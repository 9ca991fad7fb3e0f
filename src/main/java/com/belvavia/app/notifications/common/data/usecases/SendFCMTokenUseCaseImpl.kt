/*
 * Builds a domain SetFCMTokenRequest from the raw token string and passes it to
 * FirebaseRepository. The repository's ResultOf is returned untouched.
 */
package com.belvavia.app.notifications.common.data.usecases

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.notifications.common.domain.models.SetFCMTokenRequest
import com.belvavia.app.notifications.common.domain.repositories.FirebaseRepository
import com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Bound to SendFCMTokenUseCase in Koin, so callers inject the interface.
 */
@Single(binds = [SendFCMTokenUseCase::class])
class SendFCMTokenUseCaseImpl(
    @Provided private val firebaseRepository: FirebaseRepository,
) : SendFCMTokenUseCase {
    /**
     * The token is not checked here, so an empty string is wrapped and passed on too.
     */
    override suspend fun invoke(token: String): ResultOf<Unit> {
        val request = SetFCMTokenRequest(token)
        return firebaseRepository.sendFCMToken(request)
    }
}
