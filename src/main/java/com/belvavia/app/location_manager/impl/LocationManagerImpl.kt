/*
 * Implements LocationManager by exposing an injected status manager and rendering permission
 * dialogs from a view model. The composable gets LocationManagerViewModel through Koin, observes
 * its UI state and sends Action.Init once. It then shows whichever dialog the state names. Dialog
 * callbacks go back through the same onAction, so the view model decides which dialog, if any,
 * appears next.
 */
package com.belvavia.app.location_manager.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatusManager
import com.belvavia.app.location_manager.impl.ui.LocationManagerViewModel
import com.belvavia.app.location_manager.impl.ui.components.QuestionDialog
import com.belvavia.app.location_manager.impl.ui.components.SettingsDialog
import com.belvavia.app.location_manager.impl.ui.models.Action
import com.belvavia.app.location_manager.impl.ui.models.UiState

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [LocationManager::class])
class LocationManagerImpl(
    @Provided override val statusManager: LocationStatusManager
) : LocationManager {

    @Composable
    override fun LocationPermissionComponent() {
        val model = koinViewModel<LocationManagerViewModel>()
        // Collection pauses while the lifecycle is below STARTED.
        val state by model.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so Init is sent when the component enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            model.onAction(Action.Init)
        }
        when (state.dialog) {
            UiState.Dialog.None -> {}
            UiState.Dialog.Question -> QuestionDialog(model::onAction)
            UiState.Dialog.Settings -> SettingsDialog(model::onAction)
        }
    }
}
