/*
 * Internal contract for talking to an EVI patch through a Kable Peripheral, which every call takes
 * as an argument. Battery, status, command status and device info are read once each through
 * suspend calls. Heart rate and chunk lists arrive as continuous flows. Recording is started with
 * a duration, a start date-time and a Uuid, and is stopped with a separate call.
 */
package com.belvavia.app.device.evipatch.impl.ble_manager

import com.belvavia.app.device.evipatch.api.models.EviDeviceCommand
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.juul.kable.Peripheral
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The opt-in is required because startRecord takes kotlin.uuid.Uuid, which is an experimental API.
 */
@OptIn(ExperimentalUuidApi::class)
internal interface EviPatchDeviceManager {

    suspend fun getDeviceBatteryLevel(peripheral: Peripheral): Int

    suspend fun getDeviceStatus(peripheral: Peripheral): EviDeviceStatus

    suspend fun getDeviceCommandStatus(peripheral: Peripheral): EviDeviceCommand

    suspend fun getDeviceInfo(peripheral: Peripheral): EviDeviceInfo

    fun observeHeartRate(peripheral: Peripheral): Flow<Int>

    fun observeActualChunks(peripheral: Peripheral): Flow<List<Int>>

    suspend fun startRecord(
        peripheral: Peripheral,
        duration: Duration,
        startDateTime: LocalDateTime,
        uuid: Uuid
    )

    suspend fun stopRecord(peripheral: Peripheral)

}
