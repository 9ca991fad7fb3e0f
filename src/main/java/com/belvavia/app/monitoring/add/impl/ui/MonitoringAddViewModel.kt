/*
 * Drives the monitoring-add screen: onAction turns each user action into scan start or stop calls,
 * UI state updates and one-off navigation events. The scan's own callbacks also produce navigation
 * events. The scan is stopped on back, on cancel and when the view model is cleared.
 */
package com.belvavia.app.monitoring.add.impl.ui

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.monitoring.add.impl.domain.StartScanUseCase
import com.belvavia.app.monitoring.add.impl.domain.StopScanUseCase
import com.belvavia.app.monitoring.add.impl.ui.models.Action
import com.belvavia.app.monitoring.add.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.add.impl.ui.models.UiState
import com.belvavia.app.monitoring.add.impl.ui.navigation.MonitoringAddFlowScope

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(MonitoringAddFlowScope::class)
internal class MonitoringAddViewModel(
    private val stopScan: StopScanUseCase,
    private val startScan: StartScanUseCase,
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState = MutableStateFlow(UiState.empty())

    fun onAction(action: Action) {
        when (action) {
            is Action.OnBackButtonClick -> {
                stopScan()
                emitEventDebounced(UiEvent.NavigateUp)
            }
            is Action.StopConnecting -> {
                stopScan()
                emitEventDebounced(UiEvent.NavigateUp)
            }
            is Action.OnIdInputChange -> {
                // Only a length of exactly six counts as valid; no other check is made on the
                // characters.
                val isIdValid = action.input.length == 6
                // A running scan stops once the id becomes invalid, and a scan starts only when
                // not already connecting. For example, typing "123456" starts a scan, and deleting
                // back to "12345" stops it.
                if (uiState.value.isConnecting && !isIdValid) {
                    stopScan()
                }
                if (!uiState.value.isConnecting && isIdValid) {
                    startScan(action.input)
                }
                // copy takes positional arguments, so their order must follow UiState's
                // constructor.
                updateUiState {
                    copy(
                        action.input,
                        isIdValid
                    )
                }
            }
            is Action.OpenInstruction -> {
                emitEvent(UiEvent.OpenInstruction(action.id))
            }
        }
    }

    /**
     * The navigateUp callback is debounced like the back action, but navigateToMeasurement is
     * emitted directly.
     */
    private fun startScan(id: String) {
        startScan(
            id,
            navigateUp = { emitEventDebounced(UiEvent.NavigateUp) },
            navigateToMeasurement = { emitEvent(UiEvent.NavigateToMeasurement) }
        )
    }

    override fun onCleared() {
        // The scan is stopped before super.onCleared so it does not outlive this scoped view
        // model.
        stopScan()
        super.onCleared()
    }
}
