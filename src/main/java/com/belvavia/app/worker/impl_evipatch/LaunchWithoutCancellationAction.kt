/*
 * Runs a suspend block in NonCancellable context, so the block finishes even when the caller's
 * coroutine is cancelled.
 */
package com.belvavia.app.worker.impl_evipatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class LaunchWithoutCancellationAction(private val action: suspend CoroutineScope.() -> Unit) {
    suspend operator fun invoke() {
        withContext(NonCancellable, action)
    }
}
