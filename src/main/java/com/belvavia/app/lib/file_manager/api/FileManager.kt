/*
 * Declares a file-saving contract: a composable for permission UI, a permission check that reports
 * the outcome through callbacks, and a save that writes bytes and returns a FileItem.
 */
package com.belvavia.app.lib.file_manager.api

import androidx.compose.runtime.Composable

interface FileManager {
    @Composable
    fun PermissionComponent()

    fun saveAsFile(fileName: String, body: ByteArray): FileItem
    fun checkPermission(onGranted: () -> Unit, onDenied: () -> Unit)
}
