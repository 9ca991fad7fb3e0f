package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.juul.kable.State

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

internal interface ObserveBaseDeviceInfoUseCase {
    /**
     * Emits status, connection state, battery, info and first connection time together.
     */
    suspend operator fun invoke(): Flow<Quinto<EviDeviceStatus, State, Int, EviDeviceInfo, LocalDateTime>>
}
