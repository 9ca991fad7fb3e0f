/*
 * Contract for holding at most one permission status listener, which callers set or clear.
 */
package com.belvavia.app.ble_manager.platform.api

interface BluetoothPermissionDataHolder {
    val statusListener: BluetoothPermissionStatusListener?

    fun setStatusListener(listener: BluetoothPermissionStatusListener)

    fun clear()
}
