/*
 * A Koin singleton, bound to DeviceRemoteSource, that hands each record-time request unchanged to
 * the provided DeviceService.
 */
package com.belvavia.app.device.common.data.sources

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto
import com.belvavia.app.device.common.data.network.services.DeviceService
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([DeviceRemoteSource::class])
class DeviceRemoteSourceImpl(
    @Provided
    private val api: DeviceService
) : DeviceRemoteSource {

    override suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequestDto) {
        // Nothing is caught here, so service failures reach the caller.
        api.sendDeviceRecordTime(request)
    }
}
