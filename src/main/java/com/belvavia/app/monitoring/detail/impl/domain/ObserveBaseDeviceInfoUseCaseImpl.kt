/*
 * Merges five patch repository streams into one Quinto of status, connection state, battery level,
 * device info and first connection time, so a consumer reads them all from one flow. Nothing is
 * read until the returned flow is collected.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.juul.kable.State

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.datetime.LocalDateTime

import org.koin.core.annotation.Single

@Single(binds = [ObserveBaseDeviceInfoUseCase::class])
internal class ObserveBaseDeviceInfoUseCaseImpl(
    private val eviPatchRepository: EviPatchRepository,
) : ObserveBaseDeviceInfoUseCase {

    override suspend fun invoke(): Flow<Quinto<EviDeviceStatus, State, Int, EviDeviceInfo, LocalDateTime>> {
        // combine waits until every source has emitted at least once, so nothing comes out while
        // status, connection state or info are still null. After that, each change in any source
        // emits a new Quinto with the latest value of all five; for example, a new battery level
        // reuses the last status and info.
        return combine(
            eviPatchRepository.observeStatus().filterNotNull(),
            eviPatchRepository.observeDeviceConnectionState().filterNotNull(),
            eviPatchRepository.observeBatteryLevel(),
            eviPatchRepository.observeInfo().filterNotNull(),
            eviPatchRepository.observeFirstConnectionTime(),
        ) { status, state, batteryLevel, info, firstConnectionTime ->
            Quinto(status, state, batteryLevel, info, firstConnectionTime)
        }
    }
}
