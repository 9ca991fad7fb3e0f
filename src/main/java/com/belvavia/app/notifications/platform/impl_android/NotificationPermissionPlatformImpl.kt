/*
 * Reports and requests the Android notification permission and opens the app's system settings
 * page. Before API 33 every status call and every request returns Granted at once, because
 * POST_NOTIFICATIONS is a runtime permission only from that level. From 33 on, getStatus checks
 * the grant and then the rationale flag on the activity. requestPermission hands the system dialog
 * to PermissionRequester and maps its Boolean result. The push token listener is not kept here but
 * stored in the shared PushDataHolder.
 */
package com.belvavia.app.notifications.platform.impl_android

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

import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.platform.api.NotificationPermissionPlatform
import com.belvavia.app.notifications.platform.api.PermissionStatus
import com.belvavia.app.notifications.platform.api.PushDataHolder
import com.belvavia.app.notifications.platform.api.PushTokenListener

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [NotificationPermissionPlatform::class])
class NotificationPermissionPlatformImpl(
    @Provided private val app: Application,
    @Provided private val activity: ComponentActivity,
    @Provided private val requester: PermissionRequester,
    @Provided private val logger: AppLogger,
    @Provided private val pushDataHolder: PushDataHolder
) : NotificationPermissionPlatform {

    companion object {
        private const val TAG = "[NotificationPermission]"
    }

    /**
     * Overwrites any earlier listener in the holder, and the holder's clear() can later drop it.
     */
    override fun setPushTokenListener(listener: PushTokenListener) {
        pushDataHolder.tokenListener = listener
    }

    override suspend fun getStatus(): PermissionStatus {
        logger.d(TAG, "getStatus() called")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            logger.d(TAG, "SDK < 33 → permission GRANTED by default")
            return PermissionStatus.Granted
        }

        val granted = ContextCompat.checkSelfPermission(
            app,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        logger.d(TAG, "POST_NOTIFICATIONS granted = $granted")

        if (granted) {
            logger.d(TAG, "PermissionStatus = GRANTED")
            return PermissionStatus.Granted
        }

        // Reached only when the permission is not granted: a true rationale flag means the user
        // has declined before and may be asked again, which maps to NotDetermined, while false
        // maps to Denied.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )

        logger.d(TAG, "shouldShowRequestPermissionRationale = $shouldShowRationale")

        val status =
            if (shouldShowRationale) PermissionStatus.NotDetermined else PermissionStatus.Denied

        logger.d(TAG, "PermissionStatus = $status")
        return status
    }

    override suspend fun requestPermission(): PermissionStatus {
        logger.d(TAG, "requestPermission() called")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            logger.d(TAG, "SDK < 33 → permission GRANTED by default")
            return PermissionStatus.Granted
        }

        // Suspends until the system dialog answers, and the Boolean result only ever maps to
        // Granted or Denied, never NotDetermined.
        return requester.request(Manifest.permission.POST_NOTIFICATIONS)
            .also {
                logger.d(TAG, "Permission request result = $it")
            }
            .let { granted ->
                val status = if (granted) PermissionStatus.Granted else PermissionStatus.Denied
                logger.d(TAG, "PermissionStatus after request = $status")
                status
            }
    }

    override fun openAppSettings() {
        logger.d(TAG, "openAppSettings() called")

        // The package: URI points the details screen at this app, and NEW_TASK is required because
        // the activity is started from the Application context rather than from an activity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", app.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        app.startActivity(intent)

        logger.d(TAG, "App settings intent started")
    }
}
