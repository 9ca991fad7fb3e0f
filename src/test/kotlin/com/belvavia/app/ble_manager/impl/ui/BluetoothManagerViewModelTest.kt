/*
 * Runs the Bluetooth permission view model against a fake platform that always reports Denied. Two
 * view model instances share one preference store, which shows the shown-counter carrying over
 * between them. The first instance shows the question dialog, and accepting it requests the
 * permission, which is refused again and leads to the settings dialog. A second instance then goes
 * straight to settings.
 */
package com.belvavia.app.ble_manager.impl.ui

import com.belvavia.app.ble_manager.impl.ui.models.Action
import com.belvavia.app.ble_manager.impl.ui.models.UiState.Dialog
import com.belvavia.app.ble_manager.platform.api.*
import com.belvavia.app.common.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** A refused Bluetooth permission is asked about once, then always sent to the settings. */
class BluetoothManagerViewModelTest : ViewModelTest() {
    /**
     * Both vm() instances share this store, so the second one sees the count the first wrote.
     */
    private val prefs = appPreferences(app)

    private fun vm() = BluetoothManagerViewModel(AppLoggerImpl(), dispatcher, NoFeedback, object : BluetoothPermissionPlatform {
        override fun setPermissionStatusListener(listener: BluetoothPermissionStatusListener) = Unit
        // Both the status check and the request report Denied every time.
        override suspend fun getStatus() = BluetoothPermissionStatus.Denied
        override suspend fun requestPermission() = BluetoothPermissionStatus.Denied
        override fun openAppSettings() = Unit
    }, prefs, NoTracking)

    @Test
    fun deniedAsksFirstThenPointsToSettings() = runTest(dispatcher) {
        val first = vm().apply { onAction(Action.Init) }
        // Waits for the first state marked alreadyShowed instead of reading value, since the init
        // work runs through coroutines.
        assertEquals(Dialog.Question, first.uiState.first { it.alreadyShowed }.dialog)
        first.onAction(Action.OnQuestionAcceptButtonClick)
        assertEquals(Dialog.Settings, first.uiState.first { it.dialog != Dialog.None }.dialog)
        // Blocks until the counter write lands, so the second view model does not read a stale
        // count.
        prefs.dataFlow.first { it.bluetoothShowsCounter == 2 }
        assertEquals(Dialog.Settings, vm().apply { onAction(Action.Init) }.uiState.first { it.alreadyShowed }.dialog)
        // Init of the second instance raises the count from 2 to 3.
        assertEquals(3, prefs.getBluetoothPermissionShowsCount())
    }
}
