/*
 * Entry point for registering a push token. It maps the domain request to a DTO and passes that to
 * the remote source inside resultOf, which yields the ResultOf returned to callers. The injected
 * error handler is exposed through the FirebaseRepository errorHandler property.
 */
package com.belvavia.app.notifications.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.notifications.common.data.network.mappers.SetFCMTokenRequestDomainMapper
import com.belvavia.app.notifications.common.data.sources.FirebaseRemoteSource
import com.belvavia.app.notifications.common.domain.models.SetFCMTokenRequest
import com.belvavia.app.notifications.common.domain.repositories.FirebaseRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [FirebaseRepository::class])
class FirebaseRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: FirebaseRemoteSource,
    @Provided private val setFCMTokenRequestDomainMapper: SetFCMTokenRequestDomainMapper
) : FirebaseRepository {

    /**
     * Both the mapping and the network call run inside the same resultOf block, so they form one
     * wrapped operation.
     */
    override suspend fun sendFCMToken(request: SetFCMTokenRequest): ResultOf<Unit> = resultOf {
        val dto = setFCMTokenRequestDomainMapper.mapFromDomain(request)
        remoteSource.setFCMToken(dto)
    }
}
