/*
 * Calls checkPermission with callbacks that log granted or denied, against a fake platform that
 * answers the status the test sets. The view model picks a dialog from the status and runs the
 * held callback once a dialog ends in a grant or a refusal.
 */
package com.belvavia.app.lib.file_manager.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.lib.file_manager.impl.ui.models.Action
import com.belvavia.app.lib.file_manager.impl.ui.models.UiState.Dialog
import com.belvavia.app.lib.file_manager.platform.api.*
import com.belvavia.app.lib.file_manager.platform.api.PermissionStatus.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/** Saving a report waits for the storage permission: undecided asks, refused leads to the settings. */
class FileManagerViewModelTest : ViewModelTest() {
    /**
     * Returned by both getStatus and requestPermission, so setting it decides the next answer.
     */
    private var status = Granted
    private val calls = mutableListOf<String>()
    private val vm = FileManagerViewModel(AppLoggerImpl(), dispatcher, NoFeedback, object : FileManagerPermissionPlatform {
        override fun setPermissionStatusListener(listener: FileManagerPermissionStatusListener) = Unit
        override suspend fun getStatus() = status
        override suspend fun requestPermission() = status
        override fun openAppSettings() = Unit
    })

    private fun check(now: PermissionStatus): Dialog {
        status = now
        vm.checkPermission({ calls += "granted" }, { calls += "denied" })
        // The dialog is read right after the call, which expects the dispatcher to have run the
        // check already.
        return vm.uiState.value.dialog
    }

    @Test
    fun dialogByStatusAndThePendingSaveRunsOnGrantOrRefusal() {
        assertEquals(Dialog.None to listOf("granted"), check(Granted) to calls.toList())
        assertEquals(Dialog.Question, check(NotDetermined))
        // Set before accepting, so the platform answers Granted once the question is accepted.
        status = Granted
        vm.onAction(Action.OnQuestionAcceptButtonClick)
        assertEquals(Dialog.None to listOf("granted", "granted"), vm.uiState.value.dialog to calls.toList())
        assertEquals(Dialog.Settings, check(Denied))
        vm.onAction(Action.OnSettingsRejectButtonClick)
        assertEquals(listOf("granted", "granted", "denied"), calls)
    }
}
