/*
 * Implements the Bluetooth manager as a Koin singleton that passes through an externally supplied
 * status manager and renders permission dialogs. The composable obtains a view model, sends it
 * Init when it enters composition, and then picks a dialog from the collected state. Each dialog
 * reports user actions back to that same view model's onAction.
 */
package com.belvavia.app.ble_manager.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.ble_manager.api.BluetoothManager
import com.belvavia.app.ble_manager.api.status.BluetoothStatusManager
import com.belvavia.app.ble_manager.impl.ui.BluetoothManagerViewModel
import com.belvavia.app.ble_manager.impl.ui.components.QuestionDialog
import com.belvavia.app.ble_manager.impl.ui.components.SettingsDialog
import com.belvavia.app.ble_manager.impl.ui.models.Action
import com.belvavia.app.ble_manager.impl.ui.models.UiState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [BluetoothManager::class])
internal class BluetoothManagerImpl(
    @Provided
    override val statusManager: BluetoothStatusManager,
) : BluetoothManager {

    @Composable
    override fun BluetoothPermissionComponent() {
        val model = koinViewModel<BluetoothManagerViewModel>()

        val state by model.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so Init fires once each time the component enters composition, not on
        // recomposition; leaving and re-entering sends it again.
        LaunchedEffect(Unit) {
            model.onAction(Action.Init)
        }

        when (state.dialog) {
            // remember keyed on model keeps one callback instance across recompositions, so a new
            // lambda does not recompose the dialog.
            UiState.Dialog.Question -> QuestionDialog(onAction = remember(model) { model::onAction })
            UiState.Dialog.Settings -> SettingsDialog(onAction = remember(model) { model::onAction })
            UiState.Dialog.None -> Unit
        }
    }
}
