/*
 * Reduces a LocalDeviceState to the name and offline flag that the monitoring list shows for a
 * device.
 */
package com.belvavia.app.monitoring.list.impl.ui.models

import com.belvavia.app.device.common.domain.models.LocalDeviceState

data class MonitoringDeviceUiState(
    val name: String,
    val isOffline: Boolean
) {
    companion object {
        /**
         * Copies name and isOffline across unchanged, with no checks or defaults.
         */
        fun fromEntity(
            deviceEntity: LocalDeviceState
        ): MonitoringDeviceUiState {
            return MonitoringDeviceUiState(
                name = deviceEntity.name,
                isOffline = deviceEntity.isOffline
            )
        }
    }
}
