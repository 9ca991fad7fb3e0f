package com.belvavia.app.profile.edit.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.photo_manager.api.PhotoManager
import com.belvavia.app.profile.edit.impl.ui.compoents.ScreenContent
import com.belvavia.app.profile.edit.impl.ui.models.Action
import com.belvavia.app.profile.edit.impl.ui.models.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * Holds no navigation of its own. Every dialog and route change is handed to the caller through
 * these callbacks, driven by the view model's events.
 */
@Composable
internal fun ProfileEditScreen(
    onNavigateUp: () -> Unit,
    showDeleteProfileDialog: () -> Unit,
    hideDeleteProfileDialog: () -> Unit,
    showLogoutDialog: () -> Unit,
    hideLogoutDialog: () -> Unit,
    navigateChangeInfo: () -> Unit,
    navigateToChangeEmail: (String?) -> Unit,
    navigateToChangePhone: (String?) -> Unit,
    navigateToChangePassword: (String) -> Unit,
    showPhotoPickerDialog: () -> Unit,
    showTwoFactorDialog: () -> Unit,
    hideTwoFactorDialog: () -> Unit,
    viewModel: ProfileEditViewModel
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This scope ends with the composition, so a conversion still running when the screen leaves
    // is cancelled and never reaches the view model.
    val coroutine = rememberCoroutineScope()
    val photoManager: PhotoManager = koinInject()
    val cameraManager = photoManager.rememberCameraManager { image ->
        coroutine.launch {
            // Byte conversion runs on Dispatchers.Default to keep it off the main thread. A null
            // image gives null here, and then no action is sent.
            val bitmap = withContext(Dispatchers.Default) { image?.toByteArray() }
            if (bitmap != null) {
                viewModel.onAction(
                    Action.OnChangeAvatar(
                        bitmap
                    )
                )
            }
        }
    }
    // Gallery results go through the same conversion and null check as camera results.
    val galleryManager = photoManager.rememberGalleryManager { image ->
        coroutine.launch {
            val bitmap = withContext(Dispatchers.Default) { image?.toByteArray() }
            if (bitmap != null) {
                viewModel.onAction(
                    Action.OnChangeAvatar(
                        bitmap
                    )
                )
            }
        }
    }
    // ShowCamera and ShowGallery launch the managers here because they are remembered in this
    // composition.
    HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateUp -> onNavigateUp()

            is UiEvent.HideDeleteProfileDialog -> hideDeleteProfileDialog()

            is UiEvent.HideLogoutDialog -> hideLogoutDialog()

            is UiEvent.ShowDeleteProfileDialog -> showDeleteProfileDialog()

            is UiEvent.ShowLogoutDialog -> showLogoutDialog()

            is UiEvent.NavigateChangeInfo -> navigateChangeInfo()

            is UiEvent.NavigateChangeEmail -> navigateToChangeEmail(event.email)

            is UiEvent.NavigateChangePhone -> navigateToChangePhone(event.phone)

            is UiEvent.NavigateChangePassword -> navigateToChangePassword(event.login)

            is UiEvent.ShowPhotoPickerDialog -> showPhotoPickerDialog()

            is UiEvent.ShowCamera -> cameraManager.launch()

            is UiEvent.ShowGallery -> galleryManager.launch()

            is UiEvent.HideTwoFactorDialog -> hideTwoFactorDialog()

            is UiEvent.ShowTwoFactorDialog -> showTwoFactorDialog()
        }
    }
    // Background is applied before padding, so it also fills the inset area.
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
