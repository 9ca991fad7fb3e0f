/*
 * Declares the store for the one online device: a nullable flow and a suspend getter read it,
 * while separate calls set, mark offline or delete it. Sending a record start time reports its
 * outcome as a ResultOf<Unit>.
 */
package com.belvavia.app.device.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.LocalDeviceState
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import kotlinx.coroutines.flow.Flow

interface DeviceRepository : SafeRepositoryCall {
    /**
     * The flow emits null as well as devices, so collectors must handle the no-device case.
     */
    fun observeOnlineDevice(): Flow<EviDevice?>
    suspend fun getOnlineDevice(): EviDevice?
    suspend fun setOnlineDevice(device: EviDevice)
    suspend fun setDeviceOffline()
    suspend fun deleteDevice()
    /**
     * Also nullable, so an absent local state must be handled.
     */
    fun observeFirstLocalDeviceState(): Flow<LocalDeviceState?>
    suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequest): ResultOf<Unit>
}
