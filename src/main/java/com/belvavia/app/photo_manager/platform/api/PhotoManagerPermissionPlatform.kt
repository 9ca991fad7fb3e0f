package com.belvavia.app.photo_manager.platform.api

interface PhotoManagerPermissionPlatform {
    /**
     * Both reads are suspending, so callers need a coroutine; requestPermission returns the
     * resulting status.
     */
    suspend fun getStatus(type: PermissionType): PermissionStatus

    /**
     * Requests the permission of the given [PermissionType].
     *
     * @return [PermissionStatus] - resulting permission state
     */
    suspend fun requestPermission(type: PermissionType): PermissionStatus

    /***
     * Registration listener for current [PermissionType].
     */
    fun setPermissionStatusListener(type: PermissionType, listener: PhotoManagerPermissionStatusListener)

    fun openAppSettings()
}
