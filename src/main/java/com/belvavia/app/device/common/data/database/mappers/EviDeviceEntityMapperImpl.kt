/*
 * Koin single that builds a device row by querying the live device and reduces a stored row to its
 * serial, name and offline flag.
 */
package com.belvavia.app.device.common.data.database.mappers

import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.LocalDeviceState

import org.koin.core.annotation.Single

@Single([EviDeviceEntityMapper::class])
class EviDeviceEntityMapperImpl : EviDeviceEntityMapper {

    override suspend fun mapToEntity(
        device: EviDevice,
        disconnectAfter: Boolean
    ): DeviceEntity? {
        // This implementation never returns null, and isOffline keeps its default of false.
        return DeviceEntity(
            serial = if (disconnectAfter) {
                device.fetchSerialNumberOrEmptyAndDisconnect()
            } else {
                device.getSerialNumberOrEmpty()
            },
            address = device.address,
            name = device.name,
            startRecording = device.getFirstConnectionTime(),
        )
    }

    /**
     * Address and recording start time are left out of the resulting state.
     */
    override suspend fun mapEntityToDeviceState(
        entity: DeviceEntity
    ) = LocalDeviceState(
        serial = entity.serial,
        name = entity.name,
        isOffline = entity.isOffline,
    )
}
