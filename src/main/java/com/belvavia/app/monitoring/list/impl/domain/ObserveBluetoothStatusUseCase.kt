/*
 * Declares a callable that returns a flow of Bluetooth status values.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.ble_manager.api.status.BluetoothStatus

import kotlinx.coroutines.flow.Flow

internal interface ObserveBluetoothStatusUseCase {
    operator fun invoke(): Flow<BluetoothStatus>
}
