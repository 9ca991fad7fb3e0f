/*
 * Removes the patch by clearing the repository's patch state and then deleting the stored device
 * record.
 */
package com.belvavia.app.device.evipatch.impl.usecases

import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.api.usecases.DisconnectAndDeleteEviPatchUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [DisconnectAndDeleteEviPatchUseCase::class])
internal class DisconnectAndDeleteEviPatchUseCaseImpl(
  @Provided
  private val eviPatchRepository: EviPatchRepository,
  @Provided
  private val deviceRepository: DeviceRepository,
) : DisconnectAndDeleteEviPatchUseCase {

  override suspend fun invoke() {
    // This runs first; if it throws, deleteDevice is never reached, so the device record is kept.
    eviPatchRepository.clear()
    deviceRepository.deleteDevice()
  }
}
