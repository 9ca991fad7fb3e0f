/*
 * Declares the location permission operations: read or request a status, set a listener, and open
 * settings.
 */
package com.belvavia.app.location_manager.platform.api

interface LocationPermissionPlatform {
    fun setPermissionStatusListener(listener: LocationPermissionStatusListener)
    suspend fun getStatus(): LocationPermissionStatus
    suspend fun requestPermission(): LocationPermissionStatus
    fun openAppSettings()
}
