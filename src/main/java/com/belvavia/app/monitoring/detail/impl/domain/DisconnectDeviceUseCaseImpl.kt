/*
 * Disconnects by running four suspend calls in order: it marks the patch repository as
 * disconnecting, stops the BLE service, deletes the stored device, and then clears the patch
 * repository's data.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository

import org.koin.core.annotation.Single

@Single(binds = [DisconnectDeviceUseCase::class])
internal class DisconnectDeviceUseCaseImpl(
    private val bleService: BleService,
    private val deviceRepository: DeviceRepository,
    private val eviPatchRepository: EviPatchRepository,
) : DisconnectDeviceUseCase {

    override suspend fun invoke() {
        // If any later call throws, the remaining steps are skipped and this flag stays set.
        eviPatchRepository.updateIsDisconnecting(true)

        bleService.stop()
        deviceRepository.deleteDevice()
        eviPatchRepository.clear()
    }
}
