/*
 * Ends recording and tears down its state. It asks the online EviPatch to stop recording, finishes
 * the BLE service, deletes the stored device and clears the patch repository.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import org.koin.core.annotation.Single

@Single(binds = [StopRecordUseCase::class])
class StopRecordUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val eviPatchRepository: EviPatchRepository,
    private val bleService: BleService
) : StopRecordUseCase {
    /**
     * If no device is online or it is not an EviPatch, stopRecord is skipped, but the teardown
     * steps still run.
     */
    override suspend fun invoke() {
        (deviceRepository.getOnlineDevice() as? EviPatch)?.stopRecord()
        bleService.finish()
        deviceRepository.deleteDevice()
        eviPatchRepository.clear()
    }
}
