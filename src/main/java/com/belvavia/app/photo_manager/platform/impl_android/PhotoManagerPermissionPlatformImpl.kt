package com.belvavia.app.photo_manager.platform.impl_android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.platform.api.PermissionStatus
import com.belvavia.app.photo_manager.platform.api.PermissionType
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionDataHolder
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionPlatform
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionStatusListener
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Reports and requests camera and gallery permissions on Android. Before returning, each path
 * pushes the status it found to the listener registered for that type in the shared data holder.
 * Gallery is always reported as Granted with no system check. Camera status comes from
 * checkSelfPermission, the rationale flag and whether this instance has already asked, and
 * requests go through PermissionRequester. openAppSettings opens the system details page, where a
 * denied permission that can no longer be asked for can still be changed.
 */
@Single(binds = [PhotoManagerPermissionPlatform::class])
class PhotoManagerPermissionPlatformImpl(
    @Provided private val app: Application,
    @Provided private val activity: ComponentActivity,
    @Provided private val requester: PermissionRequester,
    @Provided private val logger: AppLogger,
    @Provided private val photoManagerPermissionDataHolder: PhotoManagerPermissionDataHolder
) : PhotoManagerPermissionPlatform {

    companion object {
        private const val TAG = "AndroidPermission"
    }

    private val cameraPermission = Manifest.permission.CAMERA
    /**
     * Needed because shouldShowRequestPermissionRationale is false both before the first request
     * and after a denial the system won't ask again about; the flag lives only in memory, so a new
     * instance reports NotDetermined until it asks again.
     */
    private var cameraPermissionRequested = false

    override fun setPermissionStatusListener(
        type: PermissionType,
        listener: PhotoManagerPermissionStatusListener
    ) {
        photoManagerPermissionDataHolder.setStatusListener(
            type = type,
            listener = listener
        )
    }

    override suspend fun getStatus(type: PermissionType): PermissionStatus =
        when (type) {
            PermissionType.Camera -> getCameraPermissionStatus()
            PermissionType.Gallery -> {
                val listener = photoManagerPermissionDataHolder.getStatusListener(PermissionType.Gallery)
                listener?.onChange(PermissionStatus.Granted)
                PermissionStatus.Granted
            }
        }

    private fun getCameraPermissionStatus(): PermissionStatus {
        logger.d(TAG, "getStatus() called")

        // The check needs only a context, but the rationale query below needs the activity.
        val granted = ContextCompat.checkSelfPermission(app, cameraPermission) == PackageManager.PERMISSION_GRANTED
        logger.d(TAG, "Is permissions granted = $granted")

        if (granted) {
            logger.d(TAG, "PermissionStatus = GRANTED")
            val listener = photoManagerPermissionDataHolder.getStatusListener(PermissionType.Camera)
            listener?.onChange(PermissionStatus.Granted)
            return PermissionStatus.Granted
        }

        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            cameraPermission
        )
        logger.d(TAG, "shouldShowRequestPermissionRationale = $shouldShowRationale")

        // Cases with the permission not granted: rationale true gives NotDetermined (denied once,
        // can still ask); rationale false and not yet requested gives NotDetermined; rationale
        // false after a request gives Denied (only settings can change it).
        val status = if (!shouldShowRationale && cameraPermissionRequested)
            PermissionStatus.Denied
        else
            PermissionStatus.NotDetermined
        logger.d(TAG, "PermissionStatus = $status")
        val listener = photoManagerPermissionDataHolder.getStatusListener(PermissionType.Camera)
        listener?.onChange(status)
        return status
    }

    override suspend fun requestPermission(type: PermissionType): PermissionStatus {
        val granted= when (type) {
            PermissionType.Camera -> {
                logger.d(TAG, "requestPermission() called")

                // Set before the call, so a request that is cancelled while suspended still counts
                // as asked.
                cameraPermissionRequested = true
                val result = requester.request(cameraPermission)

                logger.d(TAG, "Permission request result = $result")
                result
            }

            PermissionType.Gallery -> {
                val listener = photoManagerPermissionDataHolder.getStatusListener(type)
                listener?.onChange(PermissionStatus.Granted)
                // Returns straight away and skips the mapping below, so the listener is notified
                // only here.
                return PermissionStatus.Granted
            }
        }
        // A false result always maps to Denied here, whereas getStatus could report NotDetermined
        // for the same state while the rationale can still be shown.
        val status = if (granted)
            PermissionStatus.Granted
        else
            PermissionStatus.Denied

        logger.d(TAG, "PermissionStatus after request = $status")
        val listener = photoManagerPermissionDataHolder.getStatusListener(type)
        listener?.onChange(status)
        return status
    }

    override fun openAppSettings() {
        logger.d(TAG, "openAppSettings() called")

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI selects this app's own details page.
            data = Uri.fromParts("package", app.packageName, null)
            // Required because the activity is started from the Application context, not from an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        app.startActivity(intent)
        logger.d(TAG, "App settings intent started")
    }

}
