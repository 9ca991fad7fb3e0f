/*
 * Declares the network call that sends a device's record start time.
 */
package com.belvavia.app.device.common.data.sources

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto

interface DeviceRemoteSource {

    suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequestDto)
}
