package com.belvavia.app.ble_manager.platform.impl_android

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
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
        pending?.complete(allGranted)
        pending = null
    }

    suspend fun request(vararg permissions: String): Boolean {
        // Runs on the main thread, so pending is written on the same thread as the launcher
        // callback that reads it.
        return withContext(Dispatchers.Main.immediate) {
            val deferred = CompletableDeferred<Boolean>()
            // Set before launch so the callback finds this request's deferred.
            pending = deferred
            launcher.launch(permissions.toList().toTypedArray())
            deferred.await()
        }
    }
}
