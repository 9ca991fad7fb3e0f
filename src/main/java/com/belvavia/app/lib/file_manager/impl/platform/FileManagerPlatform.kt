package com.belvavia.app.lib.file_manager.impl.platform

import android.app.Application
import com.belvavia.app.lib.file_manager.api.FileItem
import java.io.File

/**
 * Writes files into the app's files folder, which the ".provider" FileProvider shares through its
 * files-path entry.
 */
class FileManagerPlatform(
    private val context: Application,
) {
    /**
     * A file already stored under the same name is overwritten.
     */
    fun saveAsFile(name: String, bytes: ByteArray): FileItem {
        val file = File(context.filesDir, name)
        file.writeBytes(bytes)
        return PlatformFileItem(file)
    }
}

internal class PlatformFileItem(
    val file: File,
) : FileItem {
    override fun getFileName(context: Application): String = file.name
}
