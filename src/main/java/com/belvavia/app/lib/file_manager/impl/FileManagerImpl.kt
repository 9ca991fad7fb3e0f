/*
 * Implements the FileManager API by delegating. File saving goes straight to the platform object,
 * and permission checks go to the view model. The permission composable shows the dialog chosen by
 * the view model's current UI state. Both permission paths share the same view model, and user
 * choices in either dialog are sent back through its onAction.
 */
package com.belvavia.app.lib.file_manager.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.lib.file_manager.impl.platform.FileManagerPlatform
import com.belvavia.app.lib.file_manager.impl.ui.FileManagerViewModel
import com.belvavia.app.lib.file_manager.impl.ui.components.QuestionDialog
import com.belvavia.app.lib.file_manager.impl.ui.components.SettingsDialog
import com.belvavia.app.lib.file_manager.impl.ui.models.UiState

import org.koin.core.annotation.Single

/**
 * Registered as a Koin singleton bound to FileManager, so callers get one shared instance by
 * asking for the interface.
 */
@Single(binds = [FileManager::class])
internal class FileManagerImpl(
    private val viewModel: FileManagerViewModel,
    private val platform: FileManagerPlatform,
) : FileManager {

    override fun saveAsFile(fileName: String, body: ByteArray): FileItem {
        return platform.saveAsFile(fileName, body)
    }

    override fun checkPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
        viewModel.checkPermission(onGranted, onDenied)
    }

    @Composable
    override fun PermissionComponent() {
        // collectAsStateWithLifecycle recomposes whenever the dialog changes and pauses collection
        // while the lifecycle is below started; None draws nothing.
        when (viewModel.uiState.collectAsStateWithLifecycle().value.dialog) {
            is UiState.Dialog.None -> Unit
            is UiState.Dialog.Question -> QuestionDialog(viewModel::onAction)
            is UiState.Dialog.Settings -> SettingsDialog(viewModel::onAction)
        }
    }
}
