/*
 * Drives the monitoring detail screen by merging several device data streams into one UiState and
 * turning user actions into UI events or state changes. On creation, six coroutines on the IO
 * dispatcher collect device info, heart rate, offline status, debug mode, chart data and a
 * navigate-up signal; the first five fold each value into the current state through updateUiState,
 * and the last only emits NavigateUp. onAction routes each Action to an event, a direct state
 * edit, or a private handler. The stop and disconnect handlers share one order: hide the dialog,
 * show the full-screen loader, run the use case, wait one second, then navigate up.
 */
package com.belvavia.app.monitoring.detail.impl.ui

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.monitoring.detail.impl.domain.DisconnectDeviceUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveBaseDeviceInfoUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveChartDataUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveDeviceIsOfflineUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveHeartRateUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveNavigateUpActionUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveShowDebugModeUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ReconnectDeviceUseCase
import com.belvavia.app.monitoring.detail.impl.domain.SetDebugModeEnabledUseCase
import com.belvavia.app.monitoring.detail.impl.domain.StopRecordUseCase
import com.belvavia.app.monitoring.detail.impl.mappers.BaseDeviceInfoUiMapper
import com.belvavia.app.monitoring.detail.impl.ui.models.Action
import com.belvavia.app.monitoring.detail.impl.ui.models.MonitoringDetailMenuItem
import com.belvavia.app.monitoring.detail.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.belvavia.app.monitoring.detail.impl.ui.navigation.MonitoringDetailFlowScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@KoinViewModel
@Scope(MonitoringDetailFlowScope::class)
internal class MonitoringDetailViewModel(
    @DispatcherIo
    private val dispatcherIo: CoroutineDispatcher,
    private val observeBaseDeviceInfo: ObserveBaseDeviceInfoUseCase,
    val baseDeviceInfoUiMapper: BaseDeviceInfoUiMapper,
    private val observeHeartRate: ObserveHeartRateUseCase,
    private val observeDeviceIsOffline: ObserveDeviceIsOfflineUseCase,
    private val observeShowDebugMode: ObserveShowDebugModeUseCase,
    private val observeChartData: ObserveChartDataUseCase,
    private val observeNavigateUpAction: ObserveNavigateUpActionUseCase,
    private val setDebugModeEnabled: SetDebugModeEnabledUseCase,
    private val reconnectDevice: ReconnectDeviceUseCase,
    private val disconnectDevice: DisconnectDeviceUseCase,
    private val stopRecord: StopRecordUseCase,
    private val timer: TimerUseCase,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Holds the running stop countdown so a later Stop choice can cancel it; it is null until Stop
     * is first chosen and is not reset after the countdown finishes.
     */
    private var stopTimerJob: Job? = null

    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    init {
        updateUiState { UiState.empty() }
        launchSafely(dispatcherIo) {
            // The mapper receives the whole current state plus the new device info and returns the
            // full next state, so how the two are merged is decided entirely by
            // BaseDeviceInfoUiMapper.
            observeBaseDeviceInfo().collect { quinto ->
                updateUiState { currentState ->
                    baseDeviceInfoUiMapper.map(currentState, quinto)
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeHeartRate().collect { heartRate ->
                updateUiState {
                    it.withHeartRate(heartRate)
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeDeviceIsOffline().collect { isOffline ->
                updateUiState {
                    it.copy(isOffline = isOffline)
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeShowDebugMode().collect { isDebug ->
                updateUiState {
                    // Only the checked flag of IsDebug entries changes; every other menu item is
                    // passed through unchanged, and if the list has no IsDebug entry the rebuilt
                    // list has the same contents.
                    it.copy(
                        menuItems = it.menuItems
                            .map { item ->
                                if (item is MonitoringDetailMenuItem.IsDebug) {
                                    item.copy(isChecked = isDebug)
                                } else {
                                    item
                                }
                            }
                            .toPersistentList(),
                    )
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeChartData().collect { data ->
                updateUiState {
                    // The points go through withLiveChart, while the overall sample count is
                    // copied separately because it comes from the same emission but is stored in
                    // its own field.
                    it
                        .withLiveChart(data.points)
                        .copy(
                            totalChartSamplesCount = data.totalSamplesCount,
                        )
                }
            }
        }
        launchSafely(dispatcherIo) {
            // A false value is ignored, so only a true emission leads to NavigateUp.
            observeNavigateUpAction().collect { navigateUp ->
                if (navigateUp) emitEvent(UiEvent.NavigateUp)
            }
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.OnBackButtonClick -> emitEvent(UiEvent.NavigateUp)
            is Action.OnHintButtonClick -> emitEvent(UiEvent.ShowHintDialog(action.text))
            is Action.OnMenuButtonClick -> emitEvent(UiEvent.ShowMenu)
            is Action.OnMenuItemClick -> onMenuItemClick(action.menuItem)
            is Action.OnStopDialogRejectButtonClick -> emitEvent(UiEvent.HideStopDialog)
            is Action.OnStopDialogAcceptButtonClick -> onStopMeasurementAction()
            is Action.Clear -> updateUiState { UiState.empty() }
            is Action.OnDisconnectDialogAcceptButtonClick -> onDisconnectFromDeviceAction()
            is Action.OnDisconnectDialogRejectButtonClick -> emitEvent(UiEvent.HideDisconnectDialog)
            is Action.OnDisconnectButtonClick -> emitEvent(UiEvent.ShowDisconnectDialog)
            is Action.OnReconnectButtonClick -> onReconnectButtonClick()
            is Action.OnLogoClicked -> onLogoClickedAction()
            is Action.OnAutoHeightCheckedChanged -> {
                // The stored flag is flipped rather than read from the action, so two such actions
                // in a row restore the original value.
                updateUiState {
                    it.copy(
                        chartHeightAuto = !it.chartHeightAuto
                    )
                }
            }

            is Action.OnChartHeightChanged -> {
                updateUiState { it.copy(chartHeight = action.height) }
            }

            is Action.OnChartEditEnabledChanged -> {
                // Also a flip of the stored flag, so the result depends on the current state, not
                // on the action.
                updateUiState {
                    it.copy(
                        chartEditEnabled = !it.chartEditEnabled
                    )
                }
            }

            is Action.OnEcgSpeedScaleChanged -> {
                updateUiState {
                    it.copy(
                        ecgSpeedScale = action.speedScale
                    )
                }
            }

            is Action.OnEcgVoltageScaleChanged -> {
                updateUiState {
                    it.copy(
                        ecgVoltageScale = action.voltageScale
                    )
                }
            }

            is Action.OnMenuItemDismiss -> emitEvent(UiEvent.HideMenu)
        }
    }

    private fun onLogoClickedAction() {
        // A tap counter unlocks debug mode: with the counter at 6 and debug not showing, newCount
        // 7 exceeds 6, so debug is enabled and the counter goes back to 0; at 5, newCount 6 is
        // only stored. While debug is showing, the count keeps rising with no other effect.
        val newCount = uiState.value.debugModelEnableCounter + 1
        if (newCount > 6 && !uiState.value.isDebugShowing) {
            // enable debug mode
            launchSafely(dispatcherIo) {
                // The state is not changed here directly; the menu check mark is updated only
                // through the observeShowDebugMode collector.
                setDebugModeEnabled(true)
            }
            updateUiState {
                it.copy(
                    debugModelEnableCounter = 0
                )
            }
        } else {
            updateUiState {
                it.copy(
                    debugModelEnableCounter = newCount
                )
            }
        }
    }

    private fun onReconnectButtonClick() {
        // Both loader updates run inside the coroutine, so the loader stays visible for as long as
        // reconnectDevice suspends.
        launchSafely(dispatcherIo) {
            updateUiState { it.copy(showFullScreenLoader = true) }
            reconnectDevice()
            updateUiState { it.copy(showFullScreenLoader = false) }
        }
    }

    private fun onDisconnectFromDeviceAction() {
        emitEvent(UiEvent.HideDisconnectDialog)
        // The loader is set on the calling thread before the coroutine starts, so it appears at
        // once. It is not cleared here, because the screen navigates away one second after
        // disconnectDevice returns.
        updateUiState { it.copy(showFullScreenLoader = true) }
        launchSafely(dispatcherIo) {
            disconnectDevice()
            delay(1000)
            emitEvent(UiEvent.NavigateUp)
        }
    }

    private fun onStopMeasurementAction() {
        emitEvent(UiEvent.HideStopDialog)
        // Same order as the disconnect handler: loader first, then stopRecord, a one-second wait,
        // and NavigateUp with the loader still shown.
        updateUiState { it.copy(showFullScreenLoader = true) }
        launchSafely(dispatcherIo) {
            stopRecord()
            delay(1000)
            emitEvent(UiEvent.NavigateUp)
        }
    }

    private fun onMenuItemClick(menuItem: MonitoringDetailMenuItem) {
        when (menuItem) {
            MonitoringDetailMenuItem.StopRecord -> {
                emitEvent(UiEvent.HideMenu)
                // Cancel any earlier countdown so that choosing Stop again restarts from the full
                // duration. Otherwise two timers would write stopTimer.
                stopTimerJob?.cancel()
                // The countdown is seeded with the full duration in whole seconds before the
                // timer's first emission, so the dialog never shows a stale value; a 10-second
                // STOP_TIMER_DURATION starts stopTimer at 10.
                stopTimerJob = launchSafely(dispatcherIo) {
                    updateUiState {
                        it.copy(
                            stopTimer = UiState.STOP_TIMER_DURATION.inWholeSeconds.toInt()
                        )
                    }
                    // Each emitted duration replaces stopTimer, and inWholeSeconds truncates, so
                    // 2.9 seconds is shown as 2.
                    timer.invoke(UiState.STOP_TIMER_DURATION, 1.toDuration(DurationUnit.SECONDS)).collect { duration ->
                        updateUiState {
                            it.copy(
                                stopTimer = duration.inWholeSeconds.toInt()
                            )
                        }
                    }
                }
                // The dialog is shown right after the countdown is launched, without waiting for
                // the first tick, so the two run side by side.
                emitEvent(UiEvent.ShowStopDialog)
            }

            is MonitoringDetailMenuItem.IsDebug -> {
                launchSafely(dispatcherIo) {
                    // The toggle reads isDebugShowing when the coroutine runs on the IO
                    // dispatcher, not at the moment of the click.
                    setDebugModeEnabled(!uiState.value.isDebugShowing)
                }
            }
        }
    }
}
