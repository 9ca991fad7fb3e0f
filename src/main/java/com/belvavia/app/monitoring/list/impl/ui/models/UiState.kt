/*
 * Holds the monitoring screen's device, status, connection, Bluetooth and location data, and
 * derives a permission stage and a readiness flag from the two radio statuses. Both derived values
 * are computed at construction, so copy() with new statuses recomputes them.
 */
package com.belvavia.app.monitoring.list.impl.ui.models

import com.belvavia.app.ble_manager.api.status.BluetoothStatus
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.location_manager.api.status.LocationStatus
import com.juul.kable.State

data class UiState(
    val device: MonitoringDeviceUiState?,
    val status: EviDeviceStatus?,
    val connectionTimestamp: Int?,
    val state: State?,
    val bluetoothStatus: BluetoothStatus?,
    val locationStatus: LocationStatus?,
    val isDisconnecting: Boolean,
) {
    /**
     * Bluetooth is checked first, so if both are NotPermitted the result is WaitBluetooth; null
     * statuses fall through to AllGranted.
     */
    val permissionState = when {
        bluetoothStatus == BluetoothStatus.NotPermitted -> PermissionState.WaitBluetooth
        locationStatus == LocationStatus.NotPermitted -> PermissionState.WaitLocation
        else -> PermissionState.AllGranted
    }

    /**
     * False while either status is null, as in empty().
     */
    val hasBluetoothAndLocations =
        bluetoothStatus == BluetoothStatus.Enabled &&
            locationStatus == LocationStatus.Enabled

    enum class PermissionState {
        WaitBluetooth, WaitLocation, AllGranted
    }

    companion object {
        fun empty(): UiState = UiState(
            device = null,
            status = null,
            connectionTimestamp = null,
            state = null,
            bluetoothStatus = null,
            locationStatus = null,
            isDisconnecting = false
        )
    }
}
