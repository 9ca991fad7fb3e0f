/*
 * Passes on the device repository's flow of the first local device state unchanged, nulls
 * included. It is exposed as a Koin singleton under its interface.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.device.common.domain.models.LocalDeviceState
import com.belvavia.app.device.common.domain.repositories.DeviceRepository

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single(binds = [ObserveLocalDeviceStateUseCase::class])
internal class ObserveLocalDeviceStateUseCaseImpl(
    private val deviceRepository: DeviceRepository
) : ObserveLocalDeviceStateUseCase {

    override fun invoke(): Flow<LocalDeviceState?> {
        return deviceRepository.observeFirstLocalDeviceState()
    }
}
