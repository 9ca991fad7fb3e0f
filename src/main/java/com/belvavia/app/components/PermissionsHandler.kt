package com.belvavia.app.components

import androidx.compose.runtime.Composable
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.photo_manager.api.PhotoManager
import org.koin.compose.koinInject

/**
 * A Compose function that handles permission requests for different managers such as
 * photo and file access.
 *
 * Example usage:
 *
 * ```
 * PermissionsHandler()
 * ```
 */
@Composable
fun PermissionsHandler() {
    // Each manager renders its own permission UI. Both are composed on every recomposition, the
    // photo manager's before the file manager's.
    val photoManager = koinInject<PhotoManager>()
    photoManager.PermissionComponent()

    val fileManager = koinInject<FileManager>()
    fileManager.PermissionComponent()
}
