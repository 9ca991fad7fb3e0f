/*
 * Checks and requests the fine and coarse location permissions for the app, and opens the app's
 * system settings page. getStatus checks both grants against the application context, then uses
 * the activity's rationale flag to tell NotDetermined from Denied. requestPermission passes the
 * array to PermissionRequester and maps its boolean to Granted or Denied. Both methods report
 * their result to whatever listener the shared data holder holds at that moment before returning,
 * so the listener has to be set beforehand to be notified.
 */
package com.belvavia.app.location_manager.platform.impl_android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvavia.app.location_manager.platform.api.LocationPermissionDataHolder
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.location_manager.platform.api.LocationPermissionStatus
import com.belvavia.app.location_manager.platform.api.LocationPermissionStatusListener
import com.belvavia.app.logger.api.AppLogger
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * in: Android Context (Application/Activity), LocationPermissionStatusListener
 * out:
 *      [getStatus] - current permission status
 *      [requestPermission] - request location permissions
 */
@Single(binds = [LocationPermissionPlatform::class])
internal class LocationPermissionPlatformImpl(
    @Provided private val app: Application,
    @Provided private val activity: ComponentActivity,
    @Provided private val requester: PermissionRequester,
    @Provided private val logger: AppLogger,
    @Provided private val locationPermissionDataHolder: LocationPermissionDataHolder,
) : LocationPermissionPlatform {

    /**
     * Both entries are checked and requested together; the status is Granted only when every one
     * is granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    override fun setPermissionStatusListener(listener: LocationPermissionStatusListener) {
        locationPermissionDataHolder.setStatusListener(listener)
    }

    override suspend fun getStatus(): LocationPermissionStatus {
        logger.d(TAG, "getStatus() called")

        // Both must be granted; holding only coarse location still falls through to the rationale
        // check below.
        val grantedAll = permissions.all { p ->
            ContextCompat.checkSelfPermission(app, p) == PackageManager.PERMISSION_GRANTED
        }

        logger.d(TAG, "All permissions granted = $grantedAll")

        if (grantedAll) {
            logger.d(TAG, "PermissionStatus = GRANTED")

            // The listener is called synchronously on the caller's coroutine before the value is
            // returned.
            locationPermissionDataHolder.getStatusListener()?.onChange(LocationPermissionStatus.Granted)

            return LocationPermissionStatus.Granted
        }

        // One rationale flag is enough to report NotDetermined; with no flag set, the result is
        // Denied.
        val shouldExplain = permissions.any { p ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, p)
        }

        logger.d(TAG, "shouldShowRequestPermissionRationale = $shouldExplain")

        val result = if (shouldExplain) LocationPermissionStatus.NotDetermined else LocationPermissionStatus.Denied
        logger.d(TAG, "PermissionStatus = $result")

        locationPermissionDataHolder.getStatusListener()?.onChange(result)

        return result
    }

    override suspend fun requestPermission(): LocationPermissionStatus {
        logger.d(TAG, "requestPermission() called")

        // Suspends until the system dialog returns; false covers any denied permission, so a
        // partial grant maps to Denied.
        val granted = requester.request(*permissions)

        logger.d(TAG, "Permission request result = $granted")

        val result = if (granted) LocationPermissionStatus.Granted else LocationPermissionStatus.Denied
        logger.d(TAG, "PermissionStatus after request = $result")

        locationPermissionDataHolder.getStatusListener()?.onChange(result)

        return result
    }

    override fun openAppSettings() {
        logger.d(TAG, "openAppSettings() called")

        // NEW_TASK is added because the intent is started from the application context, not from
        // an activity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", app.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        app.startActivity(intent)

        logger.d(TAG, "App settings intent started")
    }

    companion object {
        private const val TAG = "[LocationPermission]"
    }
}
