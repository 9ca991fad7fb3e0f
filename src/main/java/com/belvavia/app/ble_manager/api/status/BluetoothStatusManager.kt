/*
 * Emits Bluetooth status as a Flow and is AutoCloseable, so holders must close it when finished.
 */
package com.belvavia.app.ble_manager.api.status

import kotlinx.coroutines.flow.Flow

interface BluetoothStatusManager : AutoCloseable {

    val status: Flow<BluetoothStatus>

    override fun close()
}
