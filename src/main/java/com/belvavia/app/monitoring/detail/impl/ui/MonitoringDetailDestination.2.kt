package com.belvavia.app.monitoring.detail.impl.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.common.ui_components.loader.FullScreenLoader
import com.belvavia.app.monitoring.detail.impl.ui.components.ScreenContent
import com.belvavia.app.monitoring.detail.impl.ui.models.Action
import com.belvavia.app.monitoring.detail.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.detail.impl.ui.platform.KeepScreenOn

@Composable
internal fun MonitoringDetailScreen(
    navigateUp: () -> Unit,
    showStopConfirmDialog: () -> Unit,
    hideStopConfirmDialog: () -> Unit,
    showDisconnectConfirmDialog: () -> Unit,
    hideDisconnectConfirmDialog: () -> Unit,
    showHintDialog: (String?, String) -> Unit,
    viewModel: MonitoringDetailViewModel,
) {
    // Menu visibility lives here rather than in uiState, and ShowMenu/HideMenu events toggle it.
    // Plain remember drops it on configuration change, so the menu then comes back closed.
    val dropDownMenuState = remember { mutableStateOf(false) }
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    KeepScreenOn(state.isDebugShowing)

    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.HideDisconnectDialog -> hideDisconnectConfirmDialog()
            is UiEvent.ShowDisconnectDialog -> showDisconnectConfirmDialog()
            is UiEvent.HideStopDialog -> hideStopConfirmDialog()
            is UiEvent.HideMenu -> dropDownMenuState.value = false
            is UiEvent.ShowHintDialog -> showHintDialog(null, event.text)
            is UiEvent.ShowMenu -> dropDownMenuState.value = true
            is UiEvent.NavigateUp -> navigateUp()
            is UiEvent.ShowStopDialog -> showStopConfirmDialog()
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
                state = state,
                dropDownMenu = dropDownMenuState.value,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Emitted after the Box, so the loader draws over the content.
        FullScreenLoader(state.showFullScreenLoader)
    }
    // Keyed on Unit, so it runs once and Action.Clear is sent only when this screen leaves
    // composition, not on recomposition or a configuration change.
    val activity = LocalContext.current.findActivity()
    DisposableEffect(Unit) {
        onDispose {
            if (activity?.isChangingConfigurations != true) {
                viewModel.onAction(Action.Clear)
            }
        }
    }
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
