/*
 * Wraps the Activity Result permission callback in a suspending call: the launcher is registered
 * when the object is built, which the library allows only before the activity reaches STARTED.
 * request stores a fresh deferred in pending, launches the system dialog and suspends until the
 * callback completes that deferred.
 */
package com.belvavia.app.photo_manager.platform.impl_android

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
        private const val TAG = "AndroidPermission"
    }

    /**
     * Deferred of the request in flight, or null when none is waiting.
     */
    private var pending: CompletableDeferred<Boolean>? = null

    private val requestMutex = Mutex()

    private val launcher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            logger.d(TAG, "result granted=$granted")
            pending?.complete(granted)
            // Clearing after completing means a later or duplicate callback finds null and does
            // nothing.
            pending = null
        }

    suspend fun request(permission: String): Boolean =
        requestMutex.withLock {
            // launch runs on the main thread, and pending is only touched there, both here and in
            // the callback.
            withContext(Dispatchers.Main.immediate) {
                val deferred = CompletableDeferred<Boolean>()
                pending = deferred
                launcher.launch(permission)
                deferred.await()
            }
        }
}
