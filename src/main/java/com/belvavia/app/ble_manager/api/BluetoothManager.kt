/*
 * Contract that exposes a Bluetooth status source plus a composable for handling Bluetooth
 * permission.
 */
package com.belvavia.app.ble_manager.api

import androidx.compose.runtime.Composable
import com.belvavia.app.ble_manager.api.status.BluetoothStatusManager

interface BluetoothManager {

    val statusManager: BluetoothStatusManager

    @Composable
    fun BluetoothPermissionComponent()
}
