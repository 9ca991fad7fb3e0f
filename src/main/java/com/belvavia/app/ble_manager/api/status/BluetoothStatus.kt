/*
 * The three Bluetooth states reported: enabled, not permitted, or disabled.
 */
package com.belvavia.app.ble_manager.api.status

enum class BluetoothStatus {

    Enabled, NotPermitted, Disabled
}
