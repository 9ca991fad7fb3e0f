/*
 * Implements PhotoManager by tying platform camera and gallery launchers to one shared view model
 * that handles permissions. Each launcher gives its real launch action to requestPermission as a
 * callback instead of starting it directly. PermissionComponent reads the same view model's state
 * and draws the matching question or settings dialog, whose actions go back to the view model.
 * Those dialogs are drawn only inside PermissionComponent, so it has to be in the composition for
 * a permission prompt to be seen.
 */
package com.belvavia.app.photo_manager.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.api.PhotoManager
import com.belvavia.app.photo_manager.api.internal.CameraManager
import com.belvavia.app.photo_manager.api.internal.GalleryManager
import com.belvavia.app.photo_manager.api.models.SharedImage
import com.belvavia.app.photo_manager.impl.platform.rememberCameraManagerPlatform
import com.belvavia.app.photo_manager.impl.platform.rememberGalleryManagerPlatform
import com.belvavia.app.photo_manager.impl.ui.PhotoManagerViewModel
import com.belvavia.app.photo_manager.impl.ui.components.QuestionDialog
import com.belvavia.app.photo_manager.impl.ui.components.SettingsDialog
import com.belvavia.app.photo_manager.impl.ui.models.UiState
import com.belvavia.app.photo_manager.platform.api.PermissionType
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance bound to PhotoManager, so all callers share one view model and its
 * dialog state.
 */
@Single([PhotoManager::class])
internal class PhotoManagerImpl(
    private val viewModel: PhotoManagerViewModel,
    private val logger: AppLogger,
) : PhotoManager {

    @Composable
    override fun rememberCameraManager(onResult: (SharedImage) -> Unit): CameraManager = rememberCameraManagerPlatform(
        onResult = onResult,
        logger = logger,
        // The actual launch only runs once the permission request lets it through
        onRequestLaunch = { actualLaunch -> viewModel.requestPermission(PermissionType.Camera, actualLaunch) },
    )

    /**
     * Same flow as the camera, but the request carries the Gallery type, which the view model and
     * any dialog it raises then see.
     */
    @Composable
    override fun rememberGalleryManager(onResult: (SharedImage) -> Unit): GalleryManager = rememberGalleryManagerPlatform(
        onResult = onResult,
        logger = logger,
        onRequestLaunch = { actualLaunch -> viewModel.requestPermission(PermissionType.Gallery, actualLaunch) },
    )

    @Composable
    override fun PermissionComponent() {
        // Collection pauses while the lifecycle is below STARTED, so dialog state is not observed
        // in the background.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

        // None draws nothing; each dialog gets the permission type and sends user actions back
        // through onAction.
        when (val dialog = uiState.dialog) {
            is UiState.Dialog.None -> Unit
            is UiState.Dialog.Question -> QuestionDialog(dialog.type, viewModel::onAction)
            is UiState.Dialog.Settings -> SettingsDialog(dialog.type, viewModel::onAction)
        }
    }

}
