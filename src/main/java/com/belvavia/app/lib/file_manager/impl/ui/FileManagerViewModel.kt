/*
 * Gates file-manager work behind a storage permission check. checkPermission reads the platform
 * status and runs onGranted at once when granted; otherwise it stores both callbacks and publishes
 * a Question or Settings dialog in the UI state. Dialog button Actions routed through onAction
 * resolve that pending pair: either reject runs onDenied, question accept requests the permission
 * and feeds the result to handleStatus, and settings accept opens the app settings. The pair is
 * cleared after a grant or a reject.
 */
package com.belvavia.app.lib.file_manager.impl.ui

import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.lib.file_manager.impl.ui.models.Action
import com.belvavia.app.lib.file_manager.impl.ui.models.UiEvent
import com.belvavia.app.lib.file_manager.impl.ui.models.UiState
import com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionPlatform
import com.belvavia.app.lib.file_manager.platform.api.PermissionStatus
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel

private const val TAG = "FileManagerViewModel"

@KoinViewModel
internal class FileManagerViewModel(
    logger: AppLogger,
    @DispatcherIo val dispatcherIo: CoroutineDispatcher,
    private val actionFeedbackInteractor: ActionFeedbackInteractor,
    private val fileManagerPermissionPlatform: FileManagerPermissionPlatform,
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    // Callbacks kept while a permission dialog is shown
    private var onPermissionGranted: (() -> Unit)? = null
    /**
     * Both are set together and only for a non-granted status; the next such checkPermission call
     * replaces a pending pair without invoking it.
     */
    private var onPermissionDenied: (() -> Unit)? = null

    init {
        logger.d(TAG, "Init FileManagerViewModel")
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.OnQuestionAcceptButtonClick -> onQuestionAcceptButtonClickAction()
            is Action.OnQuestionRejectButtonClick -> onDialogRejectButtonClickAction()

            is Action.OnSettingsAcceptButtonClick -> onSettingsAcceptButtonClickAction()
            is Action.OnSettingsRejectButtonClick -> onDialogRejectButtonClickAction()
        }
    }

    fun checkPermission(
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // The status read and both callbacks run inside this launched coroutine, so
        // checkPermission returns before onGranted or onDenied is called.
        launchSafely(dispatcherIo) {

            val status = fileManagerPermissionPlatform.getStatus()
            when (status) {
                PermissionStatus.Granted -> {
                    onGranted.invoke()
                }

                else -> {
                    onPermissionGranted = onGranted
                    onPermissionDenied = onDenied

                    handleStatus(status)
                }
            }
        }
    }

    private fun handleStatus(status: PermissionStatus){
        when (status) {
            PermissionStatus.Granted -> {
                updateUiState { copy(dialog = UiState.Dialog.None) }

                onPermissionGranted?.invoke()
                clearCallbacks()
            }

            // Also reached when requestPermission still reports NotDetermined, which shows the
            // question dialog again.
            PermissionStatus.NotDetermined -> {
                updateUiState { copy(dialog = UiState.Dialog.Question) }
            }

            PermissionStatus.Denied -> {
                updateUiState { copy(dialog = UiState.Dialog.Settings) }
            }
        }
    }

    /**
     * Shared by both dialogs' reject buttons; clearing afterwards means a repeated tap finds no
     * callback to run.
     */
    private fun onDialogRejectButtonClickAction(){
        actionFeedbackInteractor.simpleButtonTap()

        updateUiState { copy(dialog = UiState.Dialog.None) }
        onPermissionDenied?.invoke()
        clearCallbacks()
    }

    private fun onSettingsAcceptButtonClickAction(){
        actionFeedbackInteractor.simpleButtonTap()

        updateUiState { copy(dialog = UiState.Dialog.None) }
        // Callbacks stay pending here, and nothing in this class re-checks the status afterwards,
        // so they end only with a later reject or a later non-granted check.
        fileManagerPermissionPlatform.openAppSettings()
    }

    private fun onQuestionAcceptButtonClickAction(){
        actionFeedbackInteractor.simpleButtonTap()

        updateUiState { copy(dialog = UiState.Dialog.None) }

        launchSafely(dispatcherIo) {
            // The question dialog is already closed; handleStatus turns the result into the
            // Settings dialog, the question again, or the stored onGranted.
            val status = fileManagerPermissionPlatform.requestPermission()
            handleStatus(status)
        }
    }

    private fun clearCallbacks(){
        onPermissionGranted = null
        onPermissionDenied = null
    }
}
