/*
 * Runs a Bluetooth permission prompt. An Init action reads the platform permission status once,
 * waits one second, then picks a dialog (none, question or settings) from that status and the
 * stored show count. Button actions clear the dialog, log analytics and either request the
 * permission, open the app settings or just dismiss. A permission request sends its result back
 * through the same status handling. All state lives in _uiState and changes through updateUiState,
 * and the alreadyShowed flag stops Init from repeating the check.
 */
package com.belvavia.app.ble_manager.impl.ui

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.ble_manager.impl.ui.models.Action
import com.belvavia.app.ble_manager.impl.ui.models.UiEvent
import com.belvavia.app.ble_manager.impl.ui.models.UiState
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionStatus
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Provided

private const val TAG = "BluetoothManagerViewModel"

@KoinViewModel
internal class BluetoothManagerViewModel(
    @Provided private val logger: AppLogger,
    @DispatcherIo @Provided val dispatcherIo: CoroutineDispatcher,
    @Provided private val actionFeedbackInteractor: ActionFeedbackInteractor,
    @Provided private val bluetoothPermissionPlatform: BluetoothPermissionPlatform,
    @Provided private val appPreferencesRepository: AppPreferencesRepository,
    @Provided private val analytics: AppAnalytics,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from UiState.empty(), and this class changes only its dialog and alreadyShowed
     * fields.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    init {
        logger.d(TAG, "Init library")
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> onInitAction()
            is Action.OnQuestionAcceptButtonClick -> onQuestionAcceptButtonClickAction()
            is Action.OnSettingsAcceptButtonClick -> onSettingsAcceptButtonClickAction()
            is Action.OnQuestionRejectButtonClick -> onDialogRejectButtonClickAction()
            is Action.OnSettingsRejectButtonClick -> onDialogRejectButtonClickAction()
        }
    }

    private fun onInitAction() {
        // The flag is set only at the end of the launched block, after the delay and handleStatus,
        // so it guards Init actions that arrive after a check has completed.
        if (uiState.value.alreadyShowed) return
        launchSafely(dispatcherIo) {
            val status = bluetoothPermissionPlatform.getStatus()
            // The status is read before this pause, so the dialog reflects the permission state
            // from one second earlier.
            delay(1000L)
            handleStatus(status)
            updateUiState {
                it.copy(
                    alreadyShowed = true
                )
            }
        }
    }

    /**
     * Reads the show count before branching, so every branch sees the count as it was on entry.
     * For example, Denied with a count of 0 shows Question, while Denied with a count of 1 shows
     * Settings and then calls setBluetoothPermissionShows.
     */
    private suspend fun handleStatus(status: BluetoothPermissionStatus) {
        val showsCount = appPreferencesRepository.getBluetoothPermissionShowsCount()
        when (status) {
            BluetoothPermissionStatus.Granted -> {
                updateUiState {
                    it.copy(
                        dialog = UiState.Dialog.None
                    )
                }
            }

            BluetoothPermissionStatus.NotDetermined -> {
                updateUiState {
                    it.copy(
                        dialog = UiState.Dialog.Question
                    )
                }
            }

            BluetoothPermissionStatus.Denied -> {
                // A denial with no recorded shows is treated like NotDetermined and asks the
                // question again.
                if (showsCount == 0) {
                    updateUiState {
                        it.copy(
                            dialog = UiState.Dialog.Question
                        )
                    }
                } else {
                    updateUiState {
                        it.copy(
                            dialog = UiState.Dialog.Settings
                        )
                    }
                    // This is written after the Settings dialog is already set, so a failure here
                    // leaves the dialog visible.
                    appPreferencesRepository.setBluetoothPermissionShows()
                }
            }
        }
    }

    /**
     * Both reject actions share this handler and log the same analytics event.
     */
    private fun onDialogRejectButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.BLUETOOTH_PERMISSION_DIALOG_REJECT)
        updateUiState {
            it.copy(
                dialog = UiState.Dialog.None
            )
        }
    }

    private fun onSettingsAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        updateUiState {
            it.copy(
                dialog = UiState.Dialog.None
            )
        }
        analytics.logEvent(AppAnalytics.Event.BLUETOOTH_PERMISSION_DIALOG_OPEN_SETTINGS)
        // The dialog is cleared before leaving for settings, and this path does not read the
        // status again afterwards.
        bluetoothPermissionPlatform.openAppSettings()
    }

    private fun onQuestionAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.BLUETOOTH_PERMISSION_DIALOG_APPROVE)
        updateUiState {
            it.copy(
                dialog = UiState.Dialog.None
            )
        }
        // The dialog is cleared right away, before the coroutine runs. setBluetoothPermissionShows
        // runs before the request, so handleStatus reads the count after that call. A Denied
        // result then takes the branch chosen by that count.
        launchSafely(dispatcherIo) {
            appPreferencesRepository.setBluetoothPermissionShows()
            val status = bluetoothPermissionPlatform.requestPermission()
            handleStatus(status)
        }
    }

}
