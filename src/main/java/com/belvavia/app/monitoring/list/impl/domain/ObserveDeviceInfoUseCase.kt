/*
 * Declares a callable that returns a flow of five-part tuples: device status, a date-time, a Kable
 * connection State, device info and a Boolean flag.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.juul.kable.State

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

internal interface ObserveDeviceInfoUseCase {
    operator fun invoke(): Flow<Quinto<EviDeviceStatus, LocalDateTime, State, EviDeviceInfo, Boolean>>
}
