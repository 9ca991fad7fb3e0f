/*
 * Turns the callback-based multiple-permission launcher into a suspending call that returns
 * whether all permissions were granted. request stores a fresh deferred in pending, launches the
 * dialog and waits. The launcher callback takes that deferred and completes it. The mutex allows
 * only one request at a time, so a second request cannot overwrite a pending one.
 */
package com.belvavia.app.location_manager.platform.impl_android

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
internal class PermissionRequester(
    @Provided private val activity: ComponentActivity,
    @Provided private val logger: AppLogger,
) {

    private var pending: CompletableDeferred<Boolean>? = null

    /**
     * Registration runs at construction, which AndroidX requires before the activity is started.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->

            val allGranted = result.isNotEmpty() && result.values.all { it == true }

            logger.d(TAG, "result allGranted=$allGranted, details=$result")

            // Cleared first, so a repeated callback cannot complete an already finished request
            // and a request resuming inside complete() finds none pending.
            val current = pending
            pending = null
            current?.complete(allGranted)
        }

    private val requestMutex = Mutex()

    suspend fun request(
        vararg permissions: String
    ): Boolean = requestMutex.withLock {
        // Main.immediate keeps the launch and the pending assignment on the main thread, where the
        // result callback also runs.
        withContext(Dispatchers.Main.immediate) {
            val deferred = CompletableDeferred<Boolean>()
            pending = deferred

            launcher.launch(permissions.toList().toTypedArray())
            deferred.await()
        }
    }

    companion object {
        private const val TAG = "[LocationPermission]"
    }
}
