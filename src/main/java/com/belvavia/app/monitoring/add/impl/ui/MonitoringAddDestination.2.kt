package com.belvavia.app.monitoring.add.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.monitoring.add.impl.ui.components.MonitoringDeviceConnectionDialog
import com.belvavia.app.monitoring.add.impl.ui.components.ScreenContent
import com.belvavia.app.monitoring.add.impl.ui.models.Action
import com.belvavia.app.monitoring.add.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.add.impl.ui.models.UiState

@Composable
internal fun MonitoringAddScreen(
    navigateUp: () -> Unit,
    navigateToMeasurement: () -> Unit,
    openInstruction: (UiState.InstructionId) -> Unit,
    viewModel: MonitoringAddViewModel
) {
    // Collection pauses while the screen is below STARTED, so state changes made in the background
    // appear on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // One-off events are turned into navigation callbacks here, so the view model never holds a
    // navigator.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.NavigateToMeasurement -> navigateToMeasurement()
            is UiEvent.OpenInstruction -> openInstruction(event.instruction)
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Kept outside the Box and driven only by isConnecting. Cancel stops the scan and
        // navigates up, the same as the back button.
        MonitoringDeviceConnectionDialog(
            enabled = uiState.isConnecting,
            onCancelButtonClick = { viewModel.onAction(Action.StopConnecting) }
        )
    }
}
