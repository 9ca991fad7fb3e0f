/*
 * Turns the callback-based activity-result permission request into a suspending call that returns
 * whether the permission was granted. request stores a fresh deferred in pending, launches the
 * system dialog and suspends on it, and the launcher callback completes that deferred with the
 * user's answer. The mutex lets only one request be in flight, so a second caller waits until the
 * first result arrives before replacing pending.
 */
package com.belvavia.app.notifications.platform.impl_android

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.belvavia.app.logger.api.AppLogger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class PermissionRequester(
    @Provided private val activity: ComponentActivity,
    @Provided private val logger: AppLogger
) {
    companion object {
        private const val TAG = "[NotificationPermission]"
    }

    private var pending: CompletableDeferred<Boolean>? = null

    private val launcher: ActivityResultLauncher<String> = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        logger.d(TAG, "result granted=$granted")
        // Cleared before completing, so that a result arriving with no request in flight completes
        // nothing and a request resuming inside complete() finds none pending.
        val current = pending
        pending = null
        current?.complete(granted)
    }

    private val requestMutex = Mutex()

    suspend fun request(permission: String): Boolean = requestMutex.withLock {
        // The launcher is launched on the main thread, and immediate skips a redispatch when the
        // caller is already there.
        withContext(Dispatchers.Main.immediate) {
            val deferred = CompletableDeferred<Boolean>()
            pending = deferred
            launcher.launch(permission)
            deferred.await()
        }
    }
}
