/*
 * Keeps one listener in a plain mutable field, so the platform code can look it up on each status
 * change; setting replaces the previous listener and clear drops it.
 */
package com.belvavia.app.location_manager.platform.impl_android

import com.belvavia.app.location_manager.platform.api.LocationPermissionDataHolder
import com.belvavia.app.location_manager.platform.api.LocationPermissionStatusListener
import org.koin.core.annotation.Single

/**
 * Koin creates one shared instance, so every injector sees the same listener.
 */
@Single(binds = [LocationPermissionDataHolder::class])
internal class LocationPermissionDataHolderImpl : LocationPermissionDataHolder {

    private var _permissionStatusListener: LocationPermissionStatusListener? = null

    override fun getStatusListener(): LocationPermissionStatusListener? {
        return _permissionStatusListener
    }

    override fun setStatusListener(listener: LocationPermissionStatusListener) {
        _permissionStatusListener = listener
    }

    override fun clear() {
        _permissionStatusListener = null
    }
}
