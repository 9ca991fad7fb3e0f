/*
 * Renders the monitoring list screen by collecting the view model's state, routing its one-shot
 * events to the navigation callbacks passed in, and drawing the content inside a scaffold. After
 * the content, it picks a permission prompt from the state's permission stage, showing a
 * Bluetooth, location or notification component fetched from Koin.
 */
package com.belvavia.app.monitoring.list.impl.ui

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
import org.koin.compose.viewmodel.koinViewModel
import org.koin.compose.koinInject

import com.belvavia.app.ble_manager.api.BluetoothManager
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.monitoring.list.impl.ui.components.ScreenContent
import com.belvavia.app.monitoring.list.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.belvavia.app.notifications.api.NotificationsFeature

@Composable
internal fun MonitoringListScreen(
    navigateToConnect: () -> Unit,
    navigateToDetail: () -> Unit,
    navigateToInstruction: () -> Unit,
    viewModel: MonitoringListViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not drawn while
    // the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // NavigateToAddNew opens the connect flow rather than a screen of its own.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateToDetail -> navigateToDetail()
            is UiEvent.NavigateToAddNew -> navigateToConnect()
            is UiEvent.OpenTutorial -> navigateToInstruction()
        }
    }

    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(top = innerPaddings.calculateTopPadding()),
            contentAlignment = Alignment.Center
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // The prompt is composed beside the Scaffold, so it shows on top of the list.
    when (uiState.permissionState) {
        UiState.PermissionState.WaitBluetooth -> {
            val bluetoothManager = koinInject<BluetoothManager>()
            bluetoothManager.BluetoothPermissionComponent()
        }

        UiState.PermissionState.WaitLocation -> {
            val locationManager = koinInject<LocationManager>()
            locationManager.LocationPermissionComponent()
        }

        // Notification permission is asked for only once the Bluetooth and location stages have
        // been passed.
        UiState.PermissionState.AllGranted -> {
            val notifications = koinInject<NotificationsFeature>()
            notifications.NotificationPermissionComponent()
        }
    }
}
