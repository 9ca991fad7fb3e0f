/*
 * Defines the patch device, whose type is fixed to EviDeviceType.EviPatch through the EviDevice
 * constructor. It declares suspend calls for reading info, status and battery level, and for
 * starting and stopping a recording.
 */
package com.belvavia.app.device.evipatch.api

import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime

/**
 * The opt-in is required because startRecord takes a kotlin.uuid.Uuid, which is an experimental
 * API.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class EviPatch : EviDevice(EviDeviceType.EviPatch) {
    abstract suspend fun fetchDeviceInfoOrNull(): EviDeviceInfo?
    abstract suspend fun fetchDeviceStatusOrNull(): EviDeviceStatus?
    abstract suspend fun fetchDeviceBatteryLevelOrZero(): Int
    /**
     * The start is a LocalDateTime, so no time zone travels with it.
     */
    abstract suspend fun startRecord(
        duration: Duration,
        startDateTime: LocalDateTime,
        uuid: Uuid
    )
    abstract suspend fun stopRecord()
}
