/*
 * Implements DeviceRepository as a Koin single, sending the record start time through
 * DeviceRemoteSource and routing every other operation to DeviceLocalSource. Domain requests and
 * stored entities pass through the two injected mappers, and the injected errorHandler is exposed
 * as an interface override.
 */
package com.belvavia.app.device.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.device.common.data.database.mappers.EviDeviceEntityMapper
import com.belvavia.app.device.common.data.network.mappers.SendDeviceRecordStartTimeRequestDomainMapper
import com.belvavia.app.device.common.data.sources.DeviceLocalSource
import com.belvavia.app.device.common.data.sources.DeviceRemoteSource
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.LocalDeviceState
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([DeviceRepository::class])
internal class DeviceRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler,
    @Provided private val remoteSource: DeviceRemoteSource,
    @Provided private val localSource: DeviceLocalSource,
    @Provided private val sendDeviceRecordStartTimeRequestDomainMapper: SendDeviceRecordStartTimeRequestDomainMapper,
    @Provided private val eviDeviceEntityMapper: EviDeviceEntityMapper
) : DeviceRepository {

    /**
     * The request is mapped to its network form before the remote call, and both steps run inside
     * resultOf, so a mapping failure gets the same handling as a failed remote call.
     */
    override suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequest): ResultOf<Unit> = resultOf {
        val mapped = sendDeviceRecordStartTimeRequestDomainMapper.mapFromDomain(request)
        remoteSource.sendDeviceRecordTime(mapped)
    }

    /**
     * Online-device reads come only from the local source, so they reflect setOnlineDevice and
     * setDeviceOffline, not remote state.
     */
    override fun observeOnlineDevice() = localSource.observeOnlineDevice()

    // A missing entity is emitted as a null state
    override fun observeFirstLocalDeviceState() = localSource.observeDeviceEntity().map {
        it?.let { entity -> eviDeviceEntityMapper.mapEntityToDeviceState(entity) }
    }

    override suspend fun getOnlineDevice() = localSource.getOnlineDevice()

    override suspend fun setOnlineDevice(device: EviDevice) {
        localSource.setOnlineDevice(device)
    }

    override suspend fun setDeviceOffline() = localSource.setDeviceOffline()

    /**
     * Deletion delegates to localSource.clear rather than to any per-device removal.
     */
    override suspend fun deleteDevice() = localSource.clear()
}
