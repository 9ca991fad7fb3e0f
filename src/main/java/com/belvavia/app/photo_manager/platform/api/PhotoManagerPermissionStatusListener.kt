package com.belvavia.app.photo_manager.platform.api

/**
 * A fun interface, so a lambda taking PermissionStatus can be passed.
 */
fun interface PhotoManagerPermissionStatusListener {

    /**
     * Called when the permission status changes.
     *
     * @param status current state of the permission
     */
    fun onChange(status: PermissionStatus)
}
