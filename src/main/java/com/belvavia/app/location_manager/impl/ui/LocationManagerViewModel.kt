/*
 * Runs the location-permission prompt: on Init it reads the platform permission status once, waits
 * a second, then chooses the in-app question dialog, the settings dialog or no dialog from that
 * status and two stored preference values. Button actions close the dialog, give tap feedback and
 * log analytics. Accepting the question first records both preference values, then requests the
 * system permission and passes the result back through the same status handler.
 */
package com.belvavia.app.location_manager.impl.ui

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.location_manager.impl.ui.models.Action
import com.belvavia.app.location_manager.impl.ui.models.UiEvent
import com.belvavia.app.location_manager.impl.ui.models.UiState
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.location_manager.platform.api.LocationPermissionStatus
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Provided

private const val TAG = "LocationManagerViewModel"

@KoinViewModel
internal class LocationManagerViewModel(
    @Provided private val logger: AppLogger,
    @DispatcherIo @Provided val dispatcherIo: CoroutineDispatcher,
    @Provided private val actionFeedbackInteractor: ActionFeedbackInteractor,
    @Provided private val locationPermissionPlatform: LocationPermissionPlatform,
    @Provided private val appPreferencesRepository: AppPreferencesRepository,
    @Provided private val analytics: AppAnalytics
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState = MutableStateFlow(UiState.empty())

    init {
        logger.d(TAG, "Init library")
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> onInitAction()
            is Action.OnQuestionAcceptButtonClick -> onQuestionAcceptButtonClickAction()
            is Action.OnSettingsAcceptButtonClick -> onSettingsAcceptButtonClickAction()
            is Action.OnQuestionRejectButtonClick,
            is Action.OnSettingsRejectButtonClick -> onDialogRejectButtonClickAction()
        }
    }

    private fun onInitAction() {
        // alreadyShowed is set only at the end of the launched block, so Init actions after that
        // point return here without querying the platform again.
        if (uiState.value.alreadyShowed) return
        launchSafely(dispatcherIo) {
            val status = locationPermissionPlatform.getStatus()
            // Fixed one-second pause between reading the status and updating the dialog state.
            delay(1000L)
            handleStatus(status)
            updateUiState {
                copy(alreadyShowed = true)
            }
        }
    }

    private suspend fun handleStatus(status: LocationPermissionStatus) {
        // Both values are read up front: the Denied branch uses only showsCount, and the
        // NotDetermined branch uses only customDialogShowed.
        val showsCount = appPreferencesRepository.getLocationPermissionShowsCount()
        val customDialogShowed = appPreferencesRepository.isLocationPermissionCustomDialogShowed()
        when (status) {
            LocationPermissionStatus.Denied -> {
                // Example: with showsCount 0, Denied shows the question and writes nothing; with
                // any other count it shows the settings dialog and records another show.
                if (showsCount == 0) {
                    updateUiState {
                        copy(
                            dialog = UiState.Dialog.Question,
                        )
                    }
                } else {
                    updateUiState {
                        copy(
                            dialog = UiState.Dialog.Settings,
                        )
                    }
                    appPreferencesRepository.setLocationPermissionShows()
                }
            }

            LocationPermissionStatus.Granted -> {
                updateUiState { copy(dialog = UiState.Dialog.None) }
            }

            LocationPermissionStatus.NotDetermined -> {
                // The first NotDetermined result shows the in-app question and returns before any
                // system request; once the flag is stored, the system request is made directly and
                // its returned status is not handled here.
                if (!customDialogShowed) {
                    updateUiState { copy(dialog = UiState.Dialog.Question) }
                    return
                }
                locationPermissionPlatform.requestPermission()
            }
        }
    }

    /**
     * Shared by both reject buttons; it only closes the dialog and writes no preferences.
     */
    private fun onDialogRejectButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.LOCATION_PERMISSION_DIALOG_REJECT)
        updateUiState {
            copy(dialog = UiState.Dialog.None)
        }
    }

    private fun onSettingsAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        updateUiState {
            copy(dialog = UiState.Dialog.None)
        }
        // The dialog state is cleared before the app settings are opened.
        analytics.logEvent(AppAnalytics.Event.LOCATION_PERMISSION_DIALOG_OPEN_SETTINGS)
        locationPermissionPlatform.openAppSettings()
    }

    private fun onQuestionAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.LOCATION_PERMISSION_DIALOG_APPROVE)
        updateUiState {
            copy(dialog = UiState.Dialog.None)
        }
        launchSafely(dispatcherIo) {
            // Both preference writes happen before the request, so handleStatus reads the updated
            // values when it handles the result.
            appPreferencesRepository.setLocationPermissionShows()
            appPreferencesRepository.setLocationPermissionCustomDialogShowed()

            val status = locationPermissionPlatform.requestPermission()
            handleStatus(status)
        }
    }
}
