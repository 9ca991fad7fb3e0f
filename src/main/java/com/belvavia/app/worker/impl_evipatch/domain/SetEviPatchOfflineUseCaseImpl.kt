/*
 * Marks the device offline and then clears the EviPatch repository, all in one suspend call.
 */
package com.belvavia.app.worker.impl_evipatch.domain

import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SetEviPatchOfflineUseCase::class])
class SetEviPatchOfflineUseCaseImpl(
    @Provided private val eviPatchRepository: EviPatchRepository,
    @Provided private val deviceRepository: DeviceRepository
): SetEviPatchOfflineUseCase {

    override suspend operator fun invoke() {
        // Runs before clear, so if this throws, the EviPatch data is left in place.
        deviceRepository.setDeviceOffline()
        eviPatchRepository.clear()
    }
}
