/*
 * Builds a remembered gallery manager that picks one image through the Android photo picker and
 * delivers it as a SharedImage. The manager does not open the picker itself: its launch callback
 * passes launchGallery to onRequestLaunch, so the caller decides when, or whether, the picker
 * opens. The returned uri goes through getBitmapFromUri and is wrapped in SharedImagePlatform
 * before onResult gets it.
 */
package com.belvavia.app.photo_manager.impl.platform

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.api.internal.GalleryManager
import com.belvavia.app.photo_manager.api.models.SharedImage

@Composable
internal fun rememberGalleryManagerPlatform(
    onResult: (SharedImage) -> Unit,
    logger: AppLogger,
    onRequestLaunch: (launchGallery: () -> Unit) -> Unit
): GalleryManager {
    val context = LocalContext.current
    val contentResolver = context.contentResolver

    // 1. Создаем стандартный лаунчер PhotoPicker
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // Runs only for a non-null uri, so a cancelled pick calls nothing.
            onResult(
                SharedImagePlatform(getBitmapFromUri(it, contentResolver, logger))
            )
        }
    }

    // 2. Оборачиваем запуск в лямбду
    val launchGallery = {
        launcher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    // 3. Сохраняем менеджер через remember, чтобы он был стабилен
    return remember {
        // remember has no keys, so this manager and the onRequestLaunch it captures stay those of
        // the first composition.
        GalleryManagerPlatform(
            onLaunch = {
                onRequestLaunch(launchGallery)
            }
        )
    }
}
