/*
 * Builds LocationManagerViewModel over a fake platform that counts permission requests and one
 * preferences store passed to every view model made here. The first one asks its own question and,
 * once accepted, leaves the asking to the system; a fresh one after a refusal offers the settings.
 */
package com.belvavia.app.location_manager.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.location_manager.impl.ui.models.Action
import com.belvavia.app.location_manager.impl.ui.models.UiState.Dialog
import com.belvavia.app.location_manager.platform.api.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's own question comes before the system prompt; a refusal then leads to the settings. */
class LocationManagerViewModelTest : ViewModelTest() {
    private val prefs = appPreferences(app)
    private var status = LocationPermissionStatus.NotDetermined
    private val requests = MutableStateFlow(0)

    private fun vm() = LocationManagerViewModel(AppLoggerImpl(), dispatcher, NoFeedback, object : LocationPermissionPlatform {
        override fun setPermissionStatusListener(listener: LocationPermissionStatusListener) = Unit
        override suspend fun getStatus() = status
        // Each system request bumps the counter the test waits on.
        override suspend fun requestPermission() = status.also { requests.value++ }
        override fun openAppSettings() = Unit
    }, prefs, NoTracking)

    @Test
    fun ownQuestionFirstThenSystemPromptThenSettings() = runTest(dispatcher) {
        val first = vm().apply { onAction(Action.Init) }
        // Waits for the first state with alreadyShowed set before reading its dialog.
        assertEquals(Dialog.Question, first.uiState.first { it.alreadyShowed }.dialog)
        // After the accept, the wait below suspends until the platform has been asked twice in
        // total.
        first.onAction(Action.OnQuestionAcceptButtonClick)
        // Still undecided: the system asks again, our dialog does not.
        requests.first { it == 2 }
        assertEquals(Dialog.None, first.uiState.value.dialog)
        status = LocationPermissionStatus.Denied
        // A new view model, so Init runs again, now with Denied.
        assertEquals(Dialog.Settings, vm().apply { onAction(Action.Init) }.uiState.first { it.alreadyShowed }.dialog)
    }
}
