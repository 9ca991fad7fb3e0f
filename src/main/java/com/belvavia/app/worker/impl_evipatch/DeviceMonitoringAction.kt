/*
 * Collects an EviPatch connection-state flow, refreshes worker state on each emission, and hands
 * services discovery, connected and disconnected states to the worker's handlers. A completion
 * hook on the collecting job forces offline cleanup when that job ends with a cause while neither
 * disconnect nor stop was requested.
 */
package com.belvavia.app.worker.impl_evipatch

import com.belvavia.app.device.evipatch.api.EviPatch
import com.juul.kable.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class DeviceMonitoringAction(private val device: EviPatch, private val worker: EviPatchWorker) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope must carry a Job; otherwise the non-null assertion throws before collection
        // starts.
        val job = scope.coroutineContext[Job]!! // this Job is the collect-job
        job.invokeOnCompletion { cause ->
            // если корутина завершена с причиной (отмена/исключение)
            if (cause != null && !worker.needDisconnected && !worker.needToStop) {
                // гарантируем миграцию состояния через NonCancellable
                worker.launchWithoutCancellation {
                    // Returns early if the worker already counts as offline, so cleanup is not
                    // repeated.
                    if (worker.isAlreadyOffline) return@launchWithoutCancellation
                    worker.logger.d("⚠️ state-collector cancelled: $cause → форсим оффлайн")
                    worker.doOfflineCleanup()
                }
            }
        }
        device.state.collect { state ->
            worker.updateState()
            when (state) {
                is State.Connecting.Services -> worker.onServices(device)
                is State.Connected -> worker.onConnected(device)
                is State.Disconnected -> worker.onDisconnected(device)
                else -> worker.logger.d("ℹ️ Другой статус устройства: $state")
            }
        }
    }
}
