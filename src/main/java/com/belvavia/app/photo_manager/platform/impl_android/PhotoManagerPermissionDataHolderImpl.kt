/*
 * Keeps at most one permission status listener per PermissionType in memory, so the platform
 * implementation and anything else holding this singleton share the same registrations. Setting a
 * listener for a type replaces the earlier one, getting a type with none set returns null, and
 * clear drops all of them.
 */
package com.belvavia.app.photo_manager.platform.impl_android

import com.belvavia.app.photo_manager.platform.api.PermissionType
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionDataHolder
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionStatusListener
import org.koin.core.annotation.Single

@Single(binds = [PhotoManagerPermissionDataHolder::class])
class PhotoManagerPermissionDataHolderImpl : PhotoManagerPermissionDataHolder {

    private val listeners = mutableMapOf<PermissionType, PhotoManagerPermissionStatusListener>()

    override fun getStatusListener(type: PermissionType): PhotoManagerPermissionStatusListener? {
        return listeners[type]
    }

    override fun setStatusListener(
        type: PermissionType,
        listener: PhotoManagerPermissionStatusListener
    ) {
        listeners[type] = listener
    }

    override fun clear() {
        listeners.clear()
    }
}
