/*
 * Builds a Compose CameraManager that shoots with the system camera into a fresh cache file and
 * passes the loaded bitmap on as a SharedImage. Launching goes through onRequestLaunch, which
 * receives the real action and decides when to run it; that action creates the file URI, stores it
 * and starts TakePicture. A failed capture or unreadable image produces no callback.
 */
package com.belvavia.app.photo_manager.impl.platform

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.api.internal.CameraManager
import com.belvavia.app.photo_manager.api.models.SharedImage

@Composable
internal fun rememberCameraManagerPlatform(
    onResult: (SharedImage) -> Unit,
    logger: AppLogger,
    onRequestLaunch: (() -> Unit) -> Unit,
): CameraManager {
    val context = LocalContext.current
    val contentResolver = context.contentResolver

    // Saved across activity recreation so the result callback still reads the URI the camera wrote
    // to.
    var imageUri by rememberSaveable {
        mutableStateOf(Uri.EMPTY)
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            if (success) {
                val loadedBitmap = getBitmapFromUri(
                    uri = imageUri,
                    contentResolver = contentResolver,
                    logger = logger,
                )

                if (loadedBitmap != null) {
                    onResult(
                        SharedImagePlatform(
                            bitmap = loadedBitmap,
                        ),
                    )
                }
            }
        },
    )

    val launchAction = {
        imageUri = ComposeFileProvider.getImageUri(context, logger)
        launcher.launch(imageUri)
    }

    // Kept across recompositions, so the manager and its launch lambda come from the first
    // composition.
    return remember {
        CameraManagerPlatform(
            onLaunch = {
                onRequestLaunch(launchAction)
            },
        )
    }
}
