/*
 * Maps a device snapshot into list UI state, as a Koin singleton. It copies the status, connection
 * state and disconnecting flag into the existing state, along with a connection timestamp
 * converted using the current time zone. It also builds a start-time request for the device's
 * serial number when the status yields a recording start.
 */
package com.belvavia.app.monitoring.list.impl.mappers

import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.core.utils.extensions.toTimeStamp
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.juul.kable.State
import kotlin.Pair
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and resolves it under the DeviceInfoUiMapper interface, so
 * callers depend only on that type.
 */
@Single(binds = [DeviceInfoUiMapper::class])
internal class DeviceInfoUiMapperImpl(
    private val getCurrentTimeZone: GetCurrentTimeZoneUseCase,
    private val getStartRecordDateTime: GetStartRecordDateTimeUseCase
) : DeviceInfoUiMapper {

    override fun map(
        uiState: UiState,
        info: Quinto<
            EviDeviceStatus,
            LocalDateTime,
            State,
            EviDeviceInfo,
            Boolean
        >
    ): Pair<UiState, SendDeviceRecordStartTimeRequest?> {
        // Destructuring is positional and follows the Quinto type arguments: status, time,
        // connection state, device info, disconnecting flag.
        val (status, time, connectionState, deviceInfo, isDisconnecting) = info

        val serialNumber = deviceInfo.serialNumber
        // The recording start comes from the status alone, and a null result means no request is
        // built below.
        val startRecordDateTime = getStartRecordDateTime.invoke(status)

        // Fields not named in copy keep their previous values from uiState. The zone is read at
        // each call, so the same time can give different timestamps if the device zone changes.
        return uiState.copy(
            status = status,
            connectionTimestamp = time.toTimeStamp(getCurrentTimeZone()),
            state = connectionState,
            isDisconnecting = isDisconnecting
        ) to startRecordDateTime?.let { SendDeviceRecordStartTimeRequest(serialNumber, it) }
    }
}
