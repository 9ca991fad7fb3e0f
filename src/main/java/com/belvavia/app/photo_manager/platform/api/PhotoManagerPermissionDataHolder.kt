package com.belvavia.app.photo_manager.platform.api

/**
 * getStatusListener is non-nullable, so implementations must return a listener for every type.
 */
interface PhotoManagerPermissionDataHolder {
    fun getStatusListener(type: PermissionType): PhotoManagerPermissionStatusListener
    fun setStatusListener(
        type: PermissionType,
        listener: PhotoManagerPermissionStatusListener
    )
    fun clear()
}
