/*
 * Drives the monitoring list screen by merging several sources into one UiState. The init block
 * fetches the user and starts four collectors on the IO dispatcher: local device, device info,
 * Bluetooth status and location status. Each collector folds its values into the shared state. A
 * separate watcher reads that same state and asks the service use case to start again whenever the
 * device name or Bluetooth/location availability changes. Device info can also produce a record
 * start time request, which is written once per serial until it succeeds.
 */
package com.belvavia.app.monitoring.list.impl.ui

import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatus
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.monitoring.list.impl.domain.FetchUserUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveBluetoothStatusUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveDeviceInfoUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocalDeviceStateUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocationStatusUseCase
import com.belvavia.app.monitoring.list.impl.domain.TryToStartServiceUseCase
import com.belvavia.app.monitoring.list.impl.mappers.DeviceInfoUiMapper
import com.belvavia.app.monitoring.list.impl.ui.models.Action
import com.belvavia.app.monitoring.list.impl.ui.models.MonitoringDeviceUiState
import com.belvavia.app.monitoring.list.impl.ui.models.UiEvent
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import org.koin.core.annotation.KoinViewModel

@KoinViewModel
internal class MonitoringListViewModel(
    @param:DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val tryToStartService: TryToStartServiceUseCase,
    private val fetchUser: FetchUserUseCase,
    private val observeLocalDeviceState: ObserveLocalDeviceStateUseCase,
    private val observeDeviceInfo: ObserveDeviceInfoUseCase,
    private val deviceInfoUiMapper: DeviceInfoUiMapper,
    private val writeSystemDairyRecord: WriteSystemDairyRecordUseCase,
    private val observeBluetoothStatus: ObserveBluetoothStatusUseCase,
    private val observeLocationStatus: ObserveLocationStatusUseCase,
    private val logger: AppLogger,
    private val locationManager: LocationManager,
    private val eventsRepository: AppEventsRepository
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from UiState.empty(), and the collectors below change it only through updateUiState.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    /**
     * Serial of the last device whose start record write returned Success; later requests for that
     * serial are dropped.
     */
    private var lastSentSuccessSerial: String? = null
    /**
     * Together with the job below, this lets a repeated request for the serial already being
     * written be ignored instead of starting a second write.
     */
    private var sendingStartDateTime: SendDeviceRecordStartTimeRequest? = null
    private var sendStartDateTimeToServerJob: Job? = null

    fun onAction(action: Action) {
        when (action) {
            is Action.OnAddNewClicked -> {
                // When scanning needs location and it is Disabled, the app-wide LocationDisabled
                // event replaces navigation; onAction is not a suspend function, so it uses
                // tryEmit.
                if (locationManager.statusManager.requiresLocationForScanning &&
                    uiState.value.locationStatus == LocationStatus.Disabled
                ) {
                    eventsRepository.tryEmit(AppEvent.MonitoringEvents.LocationDisabled)
                    return
                }
                emitEvent(UiEvent.NavigateToAddNew)
            }

            is Action.OnDeviceClicked -> emitEvent(UiEvent.NavigateToDetail)
            is Action.OnTutorialClick -> emitEvent(UiEvent.OpenTutorial)
        }
    }

    init {
        tryToStartBleServiceAction()
        launchSafely(dispatcherIo) {
            fetchUser()
        }
        launchSafely(dispatcherIo) {
            observeLocalDeviceState().collect { device ->
                logger.d("MonitoringViewModel: Init: deviceEntity: $device")
                // A null device clears the device field; otherwise the entity is converted to its
                // UI model.
                updateUiState {
                    copy(
                        device = device?.let { MonitoringDeviceUiState.fromEntity(it) }
                    )
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeDeviceInfo().collect { deviceInfo ->
                updateUiState {
                    // map returns a pair: first is the new UiState built from the current one, and
                    // second is an optional start time request that is handed off before the state
                    // is returned.
                    val deviceOperationResult = deviceInfoUiMapper.map(this, deviceInfo)
                    deviceOperationResult.second?.let { sendRecordStartTimeToServerUseCase(it) }
                    deviceOperationResult.first
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeBluetoothStatus().collect { bluetoothStatus ->
                updateUiState {
                    copy(bluetoothStatus = bluetoothStatus)
                }
            }
        }
        launchSafely(dispatcherIo) {
            observeLocationStatus().collect { locationStatus ->
                updateUiState {
                    copy(locationStatus = locationStatus)
                }
                // Emits LocationDisabled each time a Disabled status arrives while scanning needs
                // location, not only when the user taps add.
                if (locationManager.statusManager.requiresLocationForScanning &&
                    locationStatus == LocationStatus.Disabled
                ) {
                    eventsRepository.emit(AppEvent.MonitoringEvents.LocationDisabled)
                }
            }
        }
    }

    private fun tryToStartBleServiceAction() {
        // The comparator treats two states as equal when both the device name and
        // hasBluetoothAndLocations match. A device info update that changes only other fields
        // therefore skips tryToStartService, while a rename or a Bluetooth toggle calls it again.
        launchSafely(dispatcherIo) {
            // Only react when the device name or bluetooth/location availability changes
            uiState
                .distinctUntilChanged { old, new ->
                    old.device?.name == new.device?.name &&
                            old.hasBluetoothAndLocations == new.hasBluetoothAndLocations
                }
                .collect { uiState ->
                    logger.d("Try to start service!")
                    tryToStartService(uiState)
                }
        }
    }

    private fun sendRecordStartTimeToServerUseCase(event: SendDeviceRecordStartTimeRequest) {
        // Example: if the last success is "A", a request for "A" does nothing. If a job is running
        // for "B", a request for "B" returns. A request for "C" while "B" runs cancels "B" and
        // starts "C".
        if (event.deviceSerial != lastSentSuccessSerial) {
            if (sendStartDateTimeToServerJob?.isActive == true &&
                event.deviceSerial == sendingStartDateTime?.deviceSerial
            ) {
                return
            } else {
                sendStartDateTimeToServerJob?.cancel()
            }
            sendingStartDateTime = event
            sendStartDateTimeToServerJob = launchSafely(dispatcherIo) {
                val result = writeSystemDairyRecord(
                    text = "Устройство активировано",
                    deviceSerial = event.deviceSerial,
                    dateTime = event.calculatedRecordStart
                )
                // Only Success marks the serial as done; a failure or a cancelled job leaves it
                // unset, so the next request for that serial writes again.
                if (result is ResultOf.Success) {
                    lastSentSuccessSerial = event.deviceSerial
                }
            }
        }
    }
}
