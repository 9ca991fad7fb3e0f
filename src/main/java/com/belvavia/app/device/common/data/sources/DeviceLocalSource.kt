/*
 * Declares the local store for the one online device: a one-shot read, flows of the device and its
 * database entity, and calls to set, mark offline or clear it.
 */
package com.belvavia.app.device.common.data.sources

import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.belvavia.app.device.common.domain.devices.EviDevice
import kotlinx.coroutines.flow.Flow

interface DeviceLocalSource {

    suspend fun getOnlineDevice(): EviDevice?
    fun observeOnlineDevice(): Flow<EviDevice?>
    fun observeDeviceEntity(): Flow<DeviceEntity?>

    suspend fun setOnlineDevice(device: EviDevice)
    suspend fun setDeviceOffline()
    suspend fun clear()
}
