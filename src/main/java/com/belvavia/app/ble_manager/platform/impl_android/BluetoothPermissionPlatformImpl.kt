/*
 * Reports and requests Android Bluetooth runtime permissions and opens this app's system settings
 * page. getStatus checks the permissions and the rationale flag, while requestPermission asks the
 * user through PermissionRequester. Both pass the resulting status to the listener in the shared
 * BluetoothPermissionDataHolder, when one is set, and then return it. setPermissionStatusListener
 * only stores the listener in that holder, so a listener sees only the results produced after it
 * is stored.
 */
package com.belvavia.app.ble_manager.platform.impl_android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionDataHolder
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionStatus
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionStatusListener
import com.belvavia.app.logger.api.AppLogger
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(
    binds = [
        BluetoothPermissionPlatform::class,
    ]
)
internal class BluetoothPermissionPlatformImpl(
    @Provided
    private val app: Application,

    @Provided
    private val activity: ComponentActivity,

    @Provided
    private val requester: PermissionRequester,

    @Provided
    private val logger: AppLogger,

    @Provided
    private val bluetoothPermissionDataHolder: BluetoothPermissionDataHolder,
) : BluetoothPermissionPlatform {

    private companion object {
        const val TAG = "[BlePermission]"
    }

    override fun setPermissionStatusListener(listener: BluetoothPermissionStatusListener) {
        bluetoothPermissionDataHolder.setStatusListener(listener)
    }

    /**
     * From Android 12 (API 31) on, scanning and connecting need these two runtime permissions.
     */
    private fun getPermissions(): Array<String> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        }

        else -> {
            // Below API 31 the list is empty, and all() on an empty array is true, so getStatus
            // returns Granted.
            emptyArray()
        }
    }

    override suspend fun getStatus(): BluetoothPermissionStatus {
        logger.d(TAG, "getStatus() called")

        val allGranted = getPermissions().all {
            ContextCompat.checkSelfPermission(app, it) == PackageManager.PERMISSION_GRANTED
        }

        logger.d(TAG, "All permissions granted = $allGranted")

        // Reached only when at least one permission is missing.
        if (!allGranted && getPermissions().isNotEmpty()) {
            // Android returns false for the rationale both before the first request and after a
            // permanent denial, so both cases end as Denied here.
            val shouldShowRationale = getPermissions().any {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }

            logger.d(TAG, "shouldShowRequestPermissionRationale = $shouldShowRationale")

            // A rationale can still be shown, so the user may still be asked again
            val status = if (shouldShowRationale) {
                BluetoothPermissionStatus.NotDetermined
            } else {
                BluetoothPermissionStatus.Denied
            }

            logger.d(TAG, "PermissionStatus = $status")

            // The listener, if set, is called on every getStatus call, even when the status has
            // not changed since the last call.
            bluetoothPermissionDataHolder.statusListener?.onChange(status)
            return status
        }

        logger.d(TAG, "PermissionStatus = GRANTED")

        bluetoothPermissionDataHolder.statusListener?.onChange(
            BluetoothPermissionStatus.Granted
        )
        return BluetoothPermissionStatus.Granted
    }

    override suspend fun requestPermission(): BluetoothPermissionStatus {
        logger.d(TAG, "requestPermission() called")

        val granted = requester.request(*getPermissions())

        logger.d(TAG, "Permission request result = $granted")

        // The requester reports true only if every permission was granted, so a single refusal
        // gives Denied; this path never yields NotDetermined.
        val status = if (granted) {
            BluetoothPermissionStatus.Granted
        } else {
            BluetoothPermissionStatus.Denied
        }

        logger.d(TAG, "PermissionStatus after request = $status")

        bluetoothPermissionDataHolder.statusListener?.onChange(status)

        return status
    }

    override fun openAppSettings() {
        logger.d(TAG, "openAppSettings() called")

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", app.packageName, null)
            // Needed because the activity is started from the Application context rather than from
            // an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        app.startActivity(intent)

        logger.d(TAG, "App settings intent started")
    }
}
