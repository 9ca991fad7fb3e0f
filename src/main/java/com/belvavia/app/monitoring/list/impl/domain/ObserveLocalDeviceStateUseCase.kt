/*
 * Declares a callable that returns a flow of the local device state, which may be null.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.device.common.domain.models.LocalDeviceState

import kotlinx.coroutines.flow.Flow

internal interface ObserveLocalDeviceStateUseCase {
    operator fun invoke(): Flow<LocalDeviceState?>
}
