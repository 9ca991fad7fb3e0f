/*
 * Checks the permission prompt flow of NotificationsViewModel when the platform always reports
 * notifications as denied. vm() builds a fresh view model on each call over one shared preferences
 * store. Its fakes answer denied, a logged-out user and no-op notification and token calls, so the
 * stored show counter is the only thing one instance passes to the next. The test waits on uiState
 * and on the preferences' data flow rather than on fixed delays.
 */
package com.belvavia.app.notifications.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.notifications.api.NotificationManager
import com.belvavia.app.notifications.api.models.NotificationData
import com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase
import com.belvavia.app.notifications.impl.ui.models.*
import com.belvavia.app.notifications.impl.ui.models.UiState.Dialog
import com.belvavia.app.notifications.platform.api.*
import com.belvavia.app.notifications.platform.impl_android.PushDataHolderImpl
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Refused notifications are asked about, then sent to the settings once, then left alone. */
class NotificationsViewModelTest : ViewModelTest() {
    /**
     * One preferences instance shared by every view model the test builds; the show counter stored
     * here carries over between them.
     */
    private val prefs = appPreferences(app)

    /**
     * Builds a view model in which every collaborator is a fake with a fixed answer, so only prefs
     * differs between calls.
     */
    private fun vm() = NotificationsViewModel(
        AppLoggerImpl(), dispatcher, NoFeedback,
        object : NotificationPermissionPlatform {
            // Both reading and requesting the permission answer Denied, so accepting the question
            // cannot grant it.
            override suspend fun getStatus() = PermissionStatus.Denied
            override suspend fun requestPermission() = PermissionStatus.Denied
            override fun openAppSettings() = Unit
            override fun setPushTokenListener(listener: PushTokenListener) = Unit
        },
        prefs,
        object : IsUserLoggedInUseCase {
            override suspend fun invoke() = false
            override fun asFlow() = flowOf(IsUserLoggedInUseCase.Status.NotLoggedIn)
        },
        NoTracking, PushDataHolderImpl(),
        object : NotificationManager {
            override fun createChannel() = Unit
            override fun show(notification: NotificationData) = Unit
            override fun showSilent(notification: NotificationData) = Unit
            override fun remove(notificationType: NotificationData.NotificationType) = Unit
            override fun update(notification: NotificationData) = Unit
        },
        object : LifecycleManager { override val lifecycle = emptyFlow<Nothing>() },
        object : SendFCMTokenUseCase { override suspend fun invoke(token: String) = ResultOf.Success(Unit) },
    )

    @Test
    fun deniedAsksThenPointsToSettingsOnceThenStaysQuiet() = runTest(dispatcher) {
        // Init on a fresh store: the test waits for the first state with alreadyShowed set and
        // expects the question dialog there.
        val first = vm().apply { onAction(Action.Init) }
        assertEquals(Dialog.Question, first.uiState.first { it.alreadyShowed }.dialog)
        // After accepting with the permission still denied, the next dialog other than None is
        // expected to be Settings.
        first.onAction(Action.OnQuestionAcceptButtonClick)
        assertEquals(Dialog.Settings, first.uiState.first { it.dialog != Dialog.None }.dialog)
        // Waits until the stored counter reaches 2 after the two dialogs, so the second view model
        // reads that count and not an older one.
        prefs.dataFlow.first { it.notificationsShowsCounter == 2 }
        // A second view model over the same preferences, with the counter at 2, shows no dialog at
        // all.
        assertEquals(Dialog.None, vm().apply { onAction(Action.Init) }.uiState.first { it.alreadyShowed }.dialog)
    }
}
