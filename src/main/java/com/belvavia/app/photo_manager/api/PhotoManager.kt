/*
 * Declares the photo feature's entry points: a composable that hosts permission dialogs, plus
 * camera and gallery launchers whose callbacks receive a SharedImage.
 */
package com.belvavia.app.photo_manager.api

import androidx.compose.runtime.Composable
import com.belvavia.app.photo_manager.api.internal.CameraManager
import com.belvavia.app.photo_manager.api.internal.GalleryManager
import com.belvavia.app.photo_manager.api.models.SharedImage

interface PhotoManager {

    @Composable
    fun PermissionComponent()

    @Composable
    fun rememberCameraManager(onResult: (SharedImage) -> Unit): CameraManager

    @Composable
    fun rememberGalleryManager(onResult: (SharedImage) -> Unit): GalleryManager

}
