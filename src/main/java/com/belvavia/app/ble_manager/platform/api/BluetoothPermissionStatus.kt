/*
 * The three permission outcomes that the platform returns and passes to listeners.
 */
package com.belvavia.app.ble_manager.platform.api

enum class BluetoothPermissionStatus {
    Granted, Denied, NotDetermined
}
