/*
 * Runs the permission flow in front of a photo action. requestPermission reads the status on the
 * IO dispatcher and runs the callback at once when it is granted. Otherwise it stores the callback
 * and shows a Question dialog for NotDetermined or a Settings dialog for Denied. Dialog taps
 * arrive through onAction. Accepting the question asks the platform and feeds the result back into
 * handleStatus, which runs and clears the stored callback on Granted.
 */
package com.belvavia.app.photo_manager.impl.ui

import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.impl.ui.models.Action
import com.belvavia.app.photo_manager.impl.ui.models.UiEvent
import com.belvavia.app.photo_manager.impl.ui.models.UiState
import com.belvavia.app.photo_manager.platform.api.PermissionStatus
import com.belvavia.app.photo_manager.platform.api.PermissionType
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionPlatform
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
internal class PhotoManagerViewModel(
    logger: AppLogger,
    @DispatcherIo val dispatcherIo: CoroutineDispatcher,
    private val actionFeedbackInteractor: ActionFeedbackInteractor,
    private val photoManagerPermissionPlatform: PhotoManagerPermissionPlatform
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    /**
     * Holds at most one pending callback. It stays set after the settings screen opens and is
     * cleared only on grant or on reject.
     */
    private var onPermissionGranted: (() -> Unit)? = null

    init {
        logger.d(TAG, "Init PhotoManagerViewModel")
    }

    /**
     * Both reject buttons share one handler, so closing either dialog also drops the pending
     * callback.
     */
    fun onAction(action: Action) {
        // Delegates every dialog button tap here, and handleStatus decides from the permission
        // status which dialog is shown.
        when (action) {
            is Action.OnQuestionRejectButtonClick -> onDialogRejectButtonClickAction()
            is Action.OnSettingsRejectButtonClick -> onDialogRejectButtonClickAction()
            is Action.OnSettingsAcceptButtonClick -> onSettingsAcceptButtonClickAction()
            is Action.OnQuestionAcceptButtonClick -> onQuestionAcceptButtonClickAction(action.type)
        }
    }

    fun requestPermission(type: PermissionType, onGranted: () -> Unit) {
        launchSafely(dispatcherIo) {
            val status = photoManagerPermissionPlatform.getStatus(type)
            if (status == PermissionStatus.Granted) {
                // This path leaves the dialog state and any stored callback untouched.
                runPermissionGrantedAction(onGranted)
            } else {
                // Replaces any earlier pending callback, so only the latest request runs after a
                // later grant.
                onPermissionGranted = onGranted
                handleStatus(type, status)
            }
        }
    }

    private fun handleStatus(type: PermissionType, status: PermissionStatus) {
        when (status) {
            PermissionStatus.Granted -> {
                updateUiState { copy(dialog = UiState.Dialog.None) }
                // For example, NotDetermined shows Question, accept returns Granted, and the
                // stored callback runs once here.
                onPermissionGranted?.let { action ->
                    runPermissionGrantedAction(action)
                }
                // Cleared after running so a repeated Granted cannot run it twice.
                onPermissionGranted = null
            }

            PermissionStatus.NotDetermined -> {
                updateUiState { copy(dialog = UiState.Dialog.Question(type)) }
            }

            PermissionStatus.Denied -> {
                updateUiState { copy(dialog = UiState.Dialog.Settings(type)) }
            }
        }
    }

    private fun onDialogRejectButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        updateUiState { copy(dialog = UiState.Dialog.None) }
        // Dropping the callback keeps a later unrelated grant from running it.
        onPermissionGranted = null
    }

    private fun onSettingsAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        updateUiState { copy(dialog = UiState.Dialog.None) }
        // The stored callback is kept, but nothing shown here runs it when the user returns.
        photoManagerPermissionPlatform.openAppSettings()
    }

    private fun onQuestionAcceptButtonClickAction(type: PermissionType) {
        actionFeedbackInteractor.simpleButtonTap()
        // Closes at once; a Denied result then reopens the flow as the Settings dialog.
        updateUiState { copy(dialog = UiState.Dialog.None) }
        launchSafely(dispatcherIo) {
            val status = photoManagerPermissionPlatform.requestPermission(type)
            handleStatus(type, status)
        }
    }

    private fun runPermissionGrantedAction(action: () -> Unit) {
        // Main.immediate runs the callback on the main thread without re-dispatching when already
        // there.
        launchSafely(Dispatchers.Main.immediate) {
            action()
        }
    }
}

private const val TAG = "PhotoManagerViewModel"
