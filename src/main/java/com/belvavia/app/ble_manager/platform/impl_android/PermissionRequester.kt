package com.belvavia.app.ble_manager.platform.impl_android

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
    @Provided
    private val activity: ComponentActivity,

    @Provided
    private val logger: AppLogger
) {

    private companion object {
        const val TAG = "[BlePermission]"
    }

    // Completed by the launcher callback with the result of the current request
    private var pending: CompletableDeferred<Boolean>? = null

    init {
        logger.d(TAG, "LAUNCHER_REGISTERED")
    }

    /**
     * registerForActivityResult must run before the activity is STARTED, so this object has to be
     * created while the activity is being set up.
     */
    private val launcher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val allGranted = result.values.all { it }
        logger.d(TAG, "result allGranted=$allGranted, details=$result")
        // Cleared before completing, so a request resuming inside complete() finds none pending
        val current = pending
        pending = null
        current?.complete(allGranted)
    }

    // One request at a time, so a second one cannot take over the pending deferred of the first
    private val requestMutex = Mutex()

    suspend fun request(vararg permissions: String): Boolean {
        // Runs on the main thread, so pending is written on the same thread as the launcher
        // callback that reads it.
        return requestMutex.withLock {
            withContext(Dispatchers.Main.immediate) {
                val deferred = CompletableDeferred<Boolean>()
                // Set before launch so the callback finds this request's deferred.
                pending = deferred
                launcher.launch(permissions.toList().toTypedArray())
                deferred.await()
            }
        }
    }
}
