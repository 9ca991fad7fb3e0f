/*
 * Merges five patch-repository streams into one flow of Quinto tuples, registered as a Koin
 * singleton bound to its interface.
 */
package com.belvavia.app.monitoring.list.impl.domain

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

@Single(binds = [ObserveDeviceInfoUseCase::class])
internal class ObserveDeviceInfoUseCaseImpl(
    private val eviPatchRepository: EviPatchRepository
) : ObserveDeviceInfoUseCase {

    override fun invoke(): Flow<Quinto<EviDeviceStatus, LocalDateTime, State, EviDeviceInfo, Boolean>> {
        // combine waits until every source has emitted once, then re-emits the latest value of
        // each whenever any source changes. Because of filterNotNull, a null status, connection
        // state or info is skipped and the last non-null value stays in use. The lambda's
        // parameters match the sources by position, so reordering the sources means reordering the
        // tuple too.
        return combine(
            eviPatchRepository.observeStatus().filterNotNull(),
            eviPatchRepository.observeFirstConnectionTime(),
            eviPatchRepository.observeDeviceConnectionState().filterNotNull(),
            eviPatchRepository.observeInfo().filterNotNull(),
            eviPatchRepository.observeIsDisconnecting()
        ) { status, connectionTimestamp, deviceConnectionState, device, isDisconnecting ->
            Quinto(
                status,
                connectionTimestamp,
                deviceConnectionState,
                device,
                isDisconnecting
            )
        }
    }
}
