/*
 * Passes errors from any caller to UI collectors. emit logs each error, then sends it into a
 * channel from a detached scope. errors exposes that channel as a flow, and localizedErrors maps
 * each received error to a string.
 */
package com.belvavia.app.common.data.repositories

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.ErrorUiMapper
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Single

private const val TAG = "ErrorRepository"

@Single([ErrorsRepository::class])
class ErrorsRepositoryImpl(
    private val errorUiMapper: ErrorUiMapper,
    private val appLogger: AppLogger,
) : ErrorsRepository {
    /**
     * Unconfined starts the send at once in the caller's thread until it first suspends.
     * SupervisorJob keeps one failed send from cancelling the others.
     */
    private val errorsScope: CoroutineScope = CoroutineScope(
        context = Dispatchers.Unconfined + SupervisorJob() + CoroutineName("ErrorsRepository")
    )

    /**
     * Rendezvous channel, so each error waits until a collector takes it, and with several
     * collectors each error reaches only one.
     */
    private val _errorsChannel: Channel<Throwable> = Channel()

    override val errors: Flow<Throwable> = _errorsChannel.receiveAsFlow()

    /**
     * Reads the same channel as errors, so an error taken by a collector here is not delivered to
     * a collector of errors.
     */
    override val localizedErrors: Flow<String> = errors.map(errorUiMapper::map)

    override fun emit(error: Throwable) {
        appLogger.e(TAG, error)
        // Launched so callers never suspend.
        errorsScope.launch {
            // Suspends until some collector receives. With no collector, the launched coroutine
            // stays parked holding the error.
            _errorsChannel.send(error)
        }
    }
}
