/*
 * Single-method callback, usable as a lambda, that receives each reported permission status.
 */
package com.belvavia.app.ble_manager.platform.api

fun interface BluetoothPermissionStatusListener {
    fun onChange(status: BluetoothPermissionStatus)
}
