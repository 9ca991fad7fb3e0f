/*
 * Contract for reading and requesting the Bluetooth permission status, registering a change
 * listener and opening app settings.
 */
package com.belvavia.app.ble_manager.platform.api

interface BluetoothPermissionPlatform {
    fun setPermissionStatusListener(listener: BluetoothPermissionStatusListener)

    suspend fun getStatus(): BluetoothPermissionStatus
    suspend fun requestPermission(): BluetoothPermissionStatus
    fun openAppSettings()
}
