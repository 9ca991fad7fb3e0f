/*
 * Declares the contract that turns a five-part device snapshot into updated monitoring list UI
 * state.
 */
package com.belvavia.app.monitoring.list.impl.mappers

import com.belvavia.app.core.utils.Quinto
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.juul.kable.State
import kotlin.Pair
import kotlinx.datetime.LocalDateTime

interface DeviceInfoUiMapper {

    /**
     * Returns the new state paired with a start-time request, where the request is null when
     * nothing should be sent.
     */
    fun map(
        uiState: UiState,
        info: Quinto<
            EviDeviceStatus,
            LocalDateTime,
            State,
            EviDeviceInfo,
            Boolean
        >
    ): Pair<UiState, SendDeviceRecordStartTimeRequest?>
}
