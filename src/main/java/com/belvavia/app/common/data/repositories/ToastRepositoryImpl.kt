/*
 * Queues toast messages on demand and delivers them as a flow of strings. emit launches a send on
 * a private scope, so callers never wait. The channel has no buffer, so each message waits there
 * until a collector of toasts takes it, and each message reaches only one collector.
 */
package com.belvavia.app.common.data.repositories

import com.belvavia.app.common.domain.repositories.ToastRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Single

@Single([ToastRepository::class])
class ToastRepositoryImpl : ToastRepository {
    private val toastScope: CoroutineScope = CoroutineScope(
        context = Dispatchers.Unconfined + SupervisorJob() + CoroutineName("ToastRepository")
    )

    private val _toastChannel: Channel<String> = Channel()

    override val toasts: Flow<String> = _toastChannel.receiveAsFlow()

    override fun emit(message: String) {
        // Unconfined runs the send on the caller's thread until it suspends; SupervisorJob keeps
        // one failed send from cancelling the scope for later ones.
        toastScope.launch {
            _toastChannel.send(message)
        }
    }
}
