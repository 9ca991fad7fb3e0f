/*
 * Hands back the Bluetooth manager's status-manager flow unchanged, with no mapping or filtering.
 * It is registered as a Koin singleton bound to its interface.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.ble_manager.api.BluetoothManager
import com.belvavia.app.ble_manager.api.status.BluetoothStatus

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single(binds = [ObserveBluetoothStatusUseCase::class])
internal class ObserveBluetoothStatusUseCaseImpl(
    private val bluetoothManager: BluetoothManager
) : ObserveBluetoothStatusUseCase {

    override fun invoke(): Flow<BluetoothStatus> {
        return bluetoothManager.statusManager.status
    }
}
