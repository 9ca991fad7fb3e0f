/*
 * Contract for checking, requesting and reporting storage permission, and for opening the app's
 * settings screen; the two status calls suspend.
 */
package com.belvavia.app.lib.file_manager.platform.api

interface FileManagerPermissionPlatform {
    fun setPermissionStatusListener(listener: FileManagerPermissionStatusListener)

    suspend fun getStatus(): PermissionStatus
    suspend fun requestPermission(): PermissionStatus

    fun openAppSettings()
}
