/*
 * Checks and requests storage read permission and opens the app's system settings page. Both
 * getStatus and requestPermission push their result to the listener in the shared data holder
 * before returning it. A caller should register through setPermissionStatusListener first to hear
 * the outcome. On Android 9 and below the permission is READ_EXTERNAL_STORAGE. On newer versions
 * nothing is checked and every call reports Granted.
 */
package com.belvavia.app.lib.file_manager.platform.impl_android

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

import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionDataHolder
import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionPlatform
import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionStatusListener
import com.belvavia.app.lib.file_manager.platform.api.PermissionStatus
import com.belvavia.app.logger.api.AppLogger

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * One shared instance; the held activity is used only for the rationale check.
 */
@Single(binds = [FileManagerPermissionPlatform::class])
internal class FileManagerPermissionPlatformImpl(
    @Provided private val app: Application,
    @Provided private val activity: ComponentActivity,
    @Provided private val requester: PermissionRequester,
    @Provided private val logger: AppLogger,
    @Provided private val fileManagerPermissionDataHolder: FileManagerPermissionDataHolder,
): FileManagerPermissionPlatform {

    companion object {
        private const val TAG = "FileManagerPermission"
    }

    /**
     * Computed once at construction, where P is API 28. For example, SDK 28 yields
     * READ_EXTERNAL_STORAGE, while SDK 29 yields null, which makes every check and request an
     * immediate Granted.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        Manifest.permission.READ_EXTERNAL_STORAGE
    } else null

    override fun setPermissionStatusListener(listener: FileManagerPermissionStatusListener) {
        fileManagerPermissionDataHolder.setStatusListener(listener)
    }

    override suspend fun getStatus(): PermissionStatus {
        return getStoragePermissionStatus()
    }

    private fun getStoragePermissionStatus(): PermissionStatus {
        // When no permission applies, the listener still hears Granted before the early return.
        if(storagePermission == null) {
            fileManagerPermissionDataHolder.getStatusListener()?.onChange(PermissionStatus.Granted)
            return PermissionStatus.Granted
        }

        logger.d(TAG, "getStatus() called")

        // Checked against the application context, this reports only whether the permission is
        // held now, not why it is missing.
        val granted = ContextCompat.checkSelfPermission(
            app,
            storagePermission
        ) == PackageManager.PERMISSION_GRANTED

        logger.d(TAG, "Is permissions granted = $granted")

        if (granted) {
            logger.d(TAG, "PermissionStatus = GRANTED")
            fileManagerPermissionDataHolder.getStatusListener()?.onChange(PermissionStatus.Granted)
            return PermissionStatus.Granted
        }

        // Reached only when not granted. True means the user refused before and may be asked
        // again, which gives NotDetermined. False gives Denied, which also covers a permission
        // never asked for, since the check returns false then too.
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            storagePermission
        )

        logger.d(TAG, "shouldShowRequestPermissionRationale = $shouldShowRationale")

        val status = if (shouldShowRationale) {
            PermissionStatus.NotDetermined
        } else {
            PermissionStatus.Denied
        }

        logger.d(TAG, "PermissionStatus = $status")

        // With no listener set, the status is only returned.
        fileManagerPermissionDataHolder.getStatusListener()?.onChange(status)

        return status
    }

    override suspend fun requestPermission(): PermissionStatus {
        // Same shortcut as the status check, so on SDK 29 and above no system dialog is shown.
        if(storagePermission == null) {
            fileManagerPermissionDataHolder.getStatusListener()?.onChange(PermissionStatus.Granted)
            return PermissionStatus.Granted
        }

        logger.d(TAG, "requestPermission() called")

        val granted = requester.request(storagePermission)

        logger.d(TAG, "Permission request result = $granted")

        // A refusal here always maps to Denied, never NotDetermined, unlike getStatus.
        val status = if (granted) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied
        }

        logger.d(TAG, "PermissionStatus after request = $status")

        fileManagerPermissionDataHolder.getStatusListener()?.onChange(status)

        return status
    }

    override fun openAppSettings() {
        logger.d(TAG, "openAppSettings() called")

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI naming this app opens its own details page.
            data = Uri.fromParts("package", app.packageName, null)
            // NEW_TASK is required because the intent starts from the Application context rather
            // than an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Nothing waits for the user's choice; to see a change made in settings, getStatus has to
        // be called again.
        app.startActivity(intent)

        logger.d(TAG, "App settings intent started")
    }
}
