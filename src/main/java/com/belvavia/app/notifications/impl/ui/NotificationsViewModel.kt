/*
 * Runs the notification-permission dialog flow and push handling for the notifications feature. On
 * construction it puts token and message listeners into the shared PushDataHolder, so platform
 * tokens end up in UiState.pushToken and incoming messages go to showNotification. It also starts
 * a collector that sends the token while a user is logged in. onAction routes UI events: Init
 * checks the permission status and picks a dialog, the buttons close the dialog and log analytics,
 * and SendNotificationData chooses between a system notification and the message listener
 * depending on the app lifecycle.
 */
package com.belvavia.app.notifications.impl.ui

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.lifecycle.api.LifecycleState
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationManager
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase
import com.belvavia.app.notifications.impl.ui.models.Action
import com.belvavia.app.notifications.impl.ui.models.UiEvent
import com.belvavia.app.notifications.impl.ui.models.UiState
import com.belvavia.app.notifications.platform.api.NotificationPermissionPlatform
import com.belvavia.app.notifications.platform.api.PermissionStatus
import com.belvavia.app.notifications.platform.api.PushDataHolder
import com.belvavia.app.notifications.platform.api.PushMessageListener
import com.belvavia.app.notifications.platform.api.PushTokenListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Provided

private const val TAG = "NotificationsViewModel"

/**
 * Extends BaseViewModel, whose uiState, updateUiState and launchSafely carry all state changes and
 * background work here, and every launch uses the IO dispatcher.
 */
@KoinViewModel
internal class NotificationsViewModel(
    @Provided private val logger: AppLogger,
    @DispatcherIo @Provided val dispatcherIo: CoroutineDispatcher,
    @Provided private val actionFeedbackInteractor: ActionFeedbackInteractor,
    @Provided private val notificationPermissionPlatform: NotificationPermissionPlatform,
    @Provided private val appPreferencesRepository: AppPreferencesRepository,
    @Provided private val isUserLoggedIn: IsUserLoggedInUseCase,
    @Provided private val analytics: AppAnalytics,
    @Provided internal val pushDataHolder: PushDataHolder,
    @Provided private val notificationManager: NotificationManager,
    @Provided private val lifecycleManager: LifecycleManager,
    @Provided internal val sendFCMToken: SendFCMTokenUseCase,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from UiState.empty(); the fields read and changed here are alreadyShowed, dialog and
     * pushToken.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    /**
     * Both reject buttons share one handler, and SetNotificationToken passes through the same
     * listener that init installs, so a token from the UI reaches UiState just like a platform
     * token; if the holder's listener is null, the token is dropped.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> onInitAction()
            is Action.OnQuestionAcceptButtonClick -> onQuestionAcceptButtonClickAction()
            is Action.OnSettingsAcceptButtonClick -> onSettingsAcceptButtonClickAction()
            is Action.OnQuestionRejectButtonClick,
            is Action.OnSettingsRejectButtonClick -> onDialogRejectButtonClickAction()

            is Action.SetNotificationToken -> pushDataHolder.tokenListener?.onToken(action.token)
            is Action.SendNotificationData -> onSendNotificationDataAction(action.data)
        }
    }

    init {
        logger.d(TAG, "Init library")
        // Assigning to the shared holder replaces any listener set before, so the latest instance
        // to be constructed is the one that receives tokens and messages.
        pushDataHolder.tokenListener = PushTokenListener { token ->
            updateUiState { it.copy(pushToken = token) }
        }
        pushDataHolder.messageListener = PushMessageListener { message ->
            showNotification(message)
        }
        // Starts the token-sending pipeline once per instance.
        handleTokenWhenUserLoggedIn()
    }

    /**
     * Data sent from the UI is shown at once when the app is invisible and inactive; otherwise it
     * goes to the message listener, which, as installed in init, also ends in showNotification.
     */
    private fun onSendNotificationDataAction(data: NotificationData) {
        launchSafely(dispatcherIo) {
            // Only the first lifecycle value is read; if the flow completes empty, the state is
            // null and counts as not InvisibleAndInactive.
            val state = lifecycleManager.lifecycle.firstOrNull()
            if (state == LifecycleState.InvisibleAndInactive) {
                showNotification(data)
                return@launchSafely
            }
            pushDataHolder.messageListener?.onMessage(data)
        }
    }

    private fun showNotification(data: NotificationData) {
        launchSafely(dispatcherIo) {
            val state = lifecycleManager.lifecycle.firstOrNull()
            // A full notification is shown when the app is invisible and inactive, or when the
            // data asks for foreground display. For example, with the app visible and isForeground
            // false, it goes to showSilent.
            if (state == LifecycleState.InvisibleAndInactive || data.isForeground) {
                notificationManager.show(data)
                return@launchSafely
            }
            notificationManager.showSilent(data)
        }
    }

    private fun onInitAction() {
        // Returns early once an earlier Init has finished its check, so the dialog is not offered
        // again in this instance.
        if (uiState.value.alreadyShowed) return
        launchSafely(dispatcherIo) {
            val status = notificationPermissionPlatform.getStatus()
            // The status is read first and acted on after a one-second (1000 ms) pause.
            delay(1000)
            handleStatus(status)
            // Set only after handleStatus has chosen the dialog.
            updateUiState { it.copy(alreadyShowed = true) }
        }
    }

    /**
     * Maps the status and the stored shows count to a dialog. Denied with count 0 gives Question;
     * count 1, or any negative value, gives Settings and records a show; 2 or more gives None.
     * Granted always gives None, and NotDetermined always gives Question, whatever the count.
     */
    private suspend fun handleStatus(status: PermissionStatus) {
        // Read fresh on every call, so it reflects a show recorded just before, as in the
        // accept-button path.
        val showsCount = appPreferencesRepository.getNotificationPermissionShowsCount()
        when (status) {
            PermissionStatus.Denied -> when {
                showsCount == 0 -> {
                    updateUiState { it.copy(dialog = UiState.Dialog.Question) }
                }

                showsCount < 2 -> {
                    updateUiState { it.copy(dialog = UiState.Dialog.Settings) }
                    appPreferencesRepository.setNotificationPermissionShows()
                }

                else -> updateUiState {
                    it.copy(dialog = UiState.Dialog.None)
                }
            }

            PermissionStatus.Granted -> updateUiState {
                it.copy(dialog = UiState.Dialog.None)
            }

            PermissionStatus.NotDetermined -> updateUiState {
                it.copy(dialog = UiState.Dialog.Question)
            }
        }
    }

    /**
     * Sends the push token whenever it is non-null and the login status is anything other than
     * NotLoggedIn. Because of distinctUntilChanged, dialog or alreadyShowed updates do not
     * re-trigger a send. combineTransform re-runs when either input changes, so logging in while a
     * token is already held sends that token.
     */
    private fun handleTokenWhenUserLoggedIn() {
        launchSafely(dispatcherIo) {
            uiState
                .distinctUntilChanged { old, new -> old.pushToken == new.pushToken }
                .map { it.pushToken }
                .combineTransform(
                    isUserLoggedIn
                        .asFlow()
                        .map { it != IsUserLoggedInUseCase.Status.NotLoggedIn },
                ) { token, isLoggedIn ->
                    if (isLoggedIn && token != null) {
                        // Nothing is emitted while the token is null or the user is logged out, so
                        // no send happens in those states.
                        emit(token)
                    }
                }
                .collect { token ->
                    val result = sendFCMToken(token)
                    // On success, nothing changes, and the same token is not sent again until it
                    // changes or the login status flips.
                    if (result is ResultOf.Fail) {
                        // Reset the token and set it again later so the flow retries sending it
                        pushDataHolder.tokenListener?.onToken(null)
                        // Setting the same token again would be swallowed by distinctUntilChanged,
                        // so it is cleared to null first and restored after 10 s (10000 ms) unless a
                        // newer token arrived meanwhile; the changed value re-emits and the send is
                        // retried, repeating while it keeps failing.
                        delay(10000)
                        if (uiState.value.pushToken == null) {
                            pushDataHolder.tokenListener?.onToken(token)
                        }
                    }
                }
        }
    }

    /**
     * Closes the dialog without touching the stored shows count, so the next Init decides again
     * from the same count.
     */
    private fun onDialogRejectButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.NOTIFICATION_PERMISSION_DIALOG_REJECT)
        updateUiState { it.copy(dialog = UiState.Dialog.None) }
    }

    /**
     * The dialog is closed before the settings screen opens, and the permission status is not
     * re-read here.
     */
    private fun onSettingsAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        updateUiState { it.copy(dialog = UiState.Dialog.None) }
        analytics.logEvent(AppAnalytics.Event.NOTIFICATION_PERMISSION_DIALOG_OPEN_SETTINGS)
        notificationPermissionPlatform.openAppSettings()
    }

    /**
     * Records a show before asking the platform, then passes the answer to handleStatus, so a
     * denial can bring up Settings or no dialog, depending on the count read afterwards.
     */
    private fun onQuestionAcceptButtonClickAction() {
        actionFeedbackInteractor.simpleButtonTap()
        analytics.logEvent(AppAnalytics.Event.NOTIFICATION_PERMISSION_DIALOG_APPROVE)
        updateUiState { it.copy(dialog = UiState.Dialog.None) }
        launchSafely(dispatcherIo) {
            appPreferencesRepository.setNotificationPermissionShows()
            val status = notificationPermissionPlatform.requestPermission()
            handleStatus(status)
        }
    }

    /**
     * Inside the class this companion constant takes precedence over the file-level TAG of the
     * same text, and it is the one the init log call uses.
     */
    companion object {
        private const val TAG = "NotificationsViewModel"
    }
}
