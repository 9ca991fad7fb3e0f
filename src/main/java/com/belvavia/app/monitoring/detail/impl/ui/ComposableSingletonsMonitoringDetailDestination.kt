/*
 * Holds the composable content of the two monitoring detail confirmation dialogs. Each ignores its
 * NavKey and Scope and turns accept and reject clicks into Actions passed to the view model's
 * onAction.
 */
package com.belvavia.app.monitoring.detail.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.monitoring.detail.impl.ui.components.MonitoringDetailDisconnectConfirmDialog
import com.belvavia.app.monitoring.detail.impl.ui.components.MonitoringDetailStopConfirmDialog
import com.belvavia.app.monitoring.detail.impl.ui.models.Action
import org.koin.core.scope.Scope

object ComposableSingletonsMonitoringDetailDestination {
    internal val disconnectDialogContent: @Composable (NavKey, Scope, MonitoringDetailViewModel) -> Unit =
        { _, _, viewModel ->
            val onAccept = remember(viewModel) {
                {
                    viewModel.onAction(Action.OnDisconnectDialogAcceptButtonClick)
                }
            }
            val onReject = remember(viewModel) {
                {
                    viewModel.onAction(Action.OnDisconnectDialogRejectButtonClick)
                }
            }

            MonitoringDetailDisconnectConfirmDialog(onAccept, onReject)
        }

    internal val stopDialogContent: @Composable (NavKey, Scope, MonitoringDetailViewModel) -> Unit =
        { _, _, viewModel ->
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val onAccept = remember(viewModel) {
                {
                    viewModel.onAction(Action.OnStopDialogAcceptButtonClick)
                }
            }
            val onReject = remember(viewModel) {
                {
                    viewModel.onAction(Action.OnStopDialogRejectButtonClick)
                }
            }

            MonitoringDetailStopConfirmDialog(uiState, onAccept, onReject)
        }
}
