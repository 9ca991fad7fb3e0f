/*
 * Decides from one UI-state snapshot whether to start the BLE service. It computes work progress
 * from the status and connection time, derives flags, logs all of them at debug level, and calls
 * start only when every condition holds.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.monitoring.list.impl.ui.models.UiState

import org.koin.core.annotation.Single

@Single(binds = [TryToStartServiceUseCase::class])
internal class TryToStartServiceUseCaseImpl(
    private val calculateWorkProgress: CalculateWorkProgressUseCase,
    private val bleService: BleService,
    private val logger: AppLogger
) : TryToStartServiceUseCase {
    override fun invoke(uiState: UiState) {
        val connectionTimestamp = uiState.connectionTimestamp
        val status = uiState.status
        val workProgress = calculateWorkProgress(status, connectionTimestamp)
        // Only a progress of exactly 100 counts as completed, so 99 leaves the work unfinished.
        val isCompleted = workProgress == 100
        val hasDevice = uiState.device != null
        val hasBluetoothAndLocations = uiState.hasBluetoothAndLocations
        // With no device, null is not equal to false, so a missing device counts as not online.
        val isDeviceOnline = uiState.device?.isOffline == false
        val isDisconnecting = uiState.isDisconnecting

        logger.d(
            """
            Device status debug:
            connectionTimestamp=$connectionTimestamp
            status=$status
            workProgress=$workProgress
            isCompleted=$isCompleted
            hasDevice=$hasDevice
            hasBluetoothAndLocations=$hasBluetoothAndLocations
            isDeviceOnline=$isDeviceOnline
            device=${uiState.device}
            isOffline=${uiState.device?.isOffline}
            isDisconnecting=$isDisconnecting
            """.trimIndent()
        )

        // For example, progress 40, a device with isOffline false, hasBluetoothAndLocations true
        // and no disconnect in progress starts the service. If any one condition fails, nothing
        // happens.
        if (!isCompleted && hasDevice && isDeviceOnline && hasBluetoothAndLocations && !isDisconnecting) {
            bleService.start()
        }
    }
}
