/*
 * Network contract for reporting a device's recording start time to the server.
 */
package com.belvavia.app.device.common.data.network.services

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto

interface DeviceService {
    suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequestDto)

    companion object {
        // The implementation appends this relative path to the request's encoded path.
        const val SEND_DEVICE_RECORD_TIME = "/api/device/create_mobile"
    }
}
