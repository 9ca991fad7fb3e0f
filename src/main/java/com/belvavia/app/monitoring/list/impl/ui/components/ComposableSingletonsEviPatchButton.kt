package com.belvavia.app.monitoring.list.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.monitoring.list.impl.ui.models.MonitoringDeviceUiState

/**
 * Composable-функция `evipatchButtonPreview` предоставляет предварительный просмотр
 * для различных состояний компонента `EviPatchButton`. Она отображает три версии кнопки:
 * активное состояние, состояние предупреждения и офлайн-состояние.
 */
val evipatchButtonPreview: @Composable () -> Unit = {
    Column(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Активное состояние
        EviPatchButton(
            device =
                MonitoringDeviceUiState(
                    name = "EviPatch Active",
                    isOffline = false,
                ),
            state = null,
            status = EviDeviceStatus(true, true, 10, 3600, 0),
            onClick = {},
        )
        // Состояние с предупреждением
        EviPatchButton(
            device =
                MonitoringDeviceUiState(
                    name = "EviPatch Warning",
                    isOffline = false,
                ),
            state = null,
            status = EviDeviceStatus(false, false, 0, 0, 0),
            onClick = {},
        )

        // Офлайн состояние
        EviPatchButton(
            device =
                MonitoringDeviceUiState(
                    name = "EviPatch Offline",
                    isOffline = true,
                ),
            state = null,
            status = null,
            onClick = {},
        )
    }
}
