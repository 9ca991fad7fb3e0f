package com.belvavia.app.reports.detail.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.common.ui_components.loader.FullScreenLoader
import com.belvavia.app.common.usecases.CopyToClipboardUseCase
import com.belvavia.app.lib.file_manager.api.usecases.OpenPdfFileUseCase
import com.belvavia.app.reports.detail.impl.ui.components.ScreenContent
import com.belvavia.app.reports.detail.impl.ui.models.Action
import com.belvavia.app.reports.detail.impl.ui.models.UiEvent

import org.koin.compose.koinInject

@Composable
internal fun ReportsDetailScreen(
    navigateUp: () -> Unit,
    openShareDialog: () -> Unit,
    closeShareDialog: () -> Unit,
    viewModel: ReportsDetailViewModel,
    openPdfFile: OpenPdfFileUseCase = koinInject(),
    copyToClipboard: CopyToClipboardUseCase = koinInject(),
) {
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on every callback it captures, so the handler is rebuilt only when one of them changes
    // and never calls a stale one.
    val onEvent: suspend (UiEvent) -> Unit = remember(
        navigateUp,
        openPdfFile,
        copyToClipboard,
        closeShareDialog,
        openShareDialog,
    ) {
        { event: UiEvent ->
            when (event) {
                UiEvent.NavigateUp -> navigateUp()
                is UiEvent.OpenReport -> openPdfFile(event.file)
                is UiEvent.CopyCode -> copyToClipboard(event.code)
                // The share dialog is opened and closed by the caller, driven only by view model
                // events.
                UiEvent.HideShareDialog -> closeShareDialog()
                UiEvent.ShowShareDialog -> openShareDialog()
            }
        }
    }
    HandleUiEvents(viewModel, onEvent = onEvent)
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Keyed on the view model, so FullScreenLoader gets the same lambda across recompositions.
        val stopLoad = remember(viewModel) {
            {
                viewModel.onAction(Action.StopLoadReport)
            }
        }
        // The logout slot receives stopLoad, so this callback sends StopLoadReport to the view
        // model instead of logging out.
        FullScreenLoader(
            enabled = uiState.isFullScreenLoader,
            onCloseButtonClick = stopLoad,
        )
    }
}
