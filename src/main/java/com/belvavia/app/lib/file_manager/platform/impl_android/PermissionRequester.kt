package com.belvavia.app.lib.file_manager.platform.impl_android

import androidx.activity.ComponentActivity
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
    @param:Provided private val activity: ComponentActivity,
    @param:Provided private val logger: AppLogger,
) {

    /**
     * Registered when the object is built, because AndroidX only allows registration before the
     * activity is started.
     */
    private val launcher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        logger.d(TAG, "result granted=$granted")
        // Clears the suspended request, so a later callback cannot reuse it and a request resuming
        // inside complete() finds none pending, then hands it the result.
        val current = pending
        pending = null
        current?.complete(granted)
    }

    private var pending: CompletableDeferred<Boolean>? = null

    private val requestMutex = Mutex()

    /**
     * Launching a permission request must happen on the main thread. `immediate` skips a
     * re-dispatch when the caller is already there.
     */
    suspend fun request(permission: String): Boolean = requestMutex.withLock {
        // Only one request may be in flight; a later one waits for the earlier one's result.
        withContext(Dispatchers.Main.immediate) {
            val deferred = CompletableDeferred<Boolean>()
            pending = deferred
            launcher.launch(permission)

            deferred.await()
        }
    }

    companion object {
        private const val TAG = "AndroidPermission"
    }
}
