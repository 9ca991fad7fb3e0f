package com.belvavia.app.photo_manager.platform.api

/**
 * getStatusListener gives null for a type with no listener set.
 */
interface PhotoManagerPermissionDataHolder {
    fun getStatusListener(type: PermissionType): PhotoManagerPermissionStatusListener?
    fun setStatusListener(
        type: PermissionType,
        listener: PhotoManagerPermissionStatusListener
    )
    fun clear()
}
