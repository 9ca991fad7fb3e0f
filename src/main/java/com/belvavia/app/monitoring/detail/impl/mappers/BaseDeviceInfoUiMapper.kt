/*
 * Declares how one five-part device snapshot (status, connection state, battery, device info and
 * start time) is merged into an existing UiState, which is returned updated.
 */
package com.belvavia.app.monitoring.detail.impl.mappers

import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.juul.kable.State
import kotlinx.datetime.LocalDateTime

internal interface BaseDeviceInfoUiMapper {
    fun map(
        uiState: UiState,
        info: Quinto<EviDeviceStatus, State, Int, EviDeviceInfo, LocalDateTime>,
    ): UiState
}
