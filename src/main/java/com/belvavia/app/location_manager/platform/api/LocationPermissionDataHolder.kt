/*
 * Declares storage for at most one status listener, which can be replaced or cleared.
 */
package com.belvavia.app.location_manager.platform.api

interface LocationPermissionDataHolder {
    fun getStatusListener(): LocationPermissionStatusListener?
    fun setStatusListener(listener: LocationPermissionStatusListener)
    fun clear()
}
