/*
 * Creates a new EviPatch on every call, built either from a scanned BLE advertisement or from a
 * name and address alone.
 */
package com.belvavia.app.device.evipatch.impl.usecases

import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase
import com.belvavia.app.device.evipatch.impl.EviPatchImpl
import com.juul.kable.Advertisement
import org.koin.core.annotation.Single

@Single(binds = [GetEviPatchUseCase::class])
internal class GetEviPatchUseCaseImpl() : GetEviPatchUseCase {

  override suspend fun invoke(advertisement: Advertisement): EviPatch {
    return EviPatchImpl(
      advertisement = advertisement,
    )
  }

  /**
   * This overload builds the patch without any advertisement and passes only the name and address
   * to the constructor.
   */
  override suspend fun invoke(name: String, address: String): EviPatch {
    return EviPatchImpl(
      address = address,
      name = name,
    )
  }
}
