/*
 * Contract for turning a live device into its stored row and a stored row into a light device
 * state; both calls suspend, so callers must run them inside a coroutine.
 */
package com.belvavia.app.device.common.data.database.mappers

import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.LocalDeviceState

interface EviDeviceEntityMapper {

    /**
     * The result is nullable, so callers must handle the case where no row is produced.
     */
    suspend fun mapToEntity(
        device: EviDevice,
        disconnectAfter: Boolean = false
    ): DeviceEntity?

    suspend fun mapEntityToDeviceState(
        entity: DeviceEntity
    ): LocalDeviceState
}
