/*
 * Derives an offline flag from the state stream of the first locally stored device.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.device.common.domain.repositories.DeviceRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single(binds = [ObserveDeviceIsOfflineUseCase::class])
internal class ObserveDeviceIsOfflineUseCaseImpl(
    private val deviceRepository: DeviceRepository,
) : ObserveDeviceIsOfflineUseCase {

    override suspend fun invoke(): Flow<Boolean> {
        // A null state maps to false; the result is true only for a non-null state whose isOffline
        // is true.
        return deviceRepository.observeFirstLocalDeviceState().map { it != null && it.isOffline }
    }

}
