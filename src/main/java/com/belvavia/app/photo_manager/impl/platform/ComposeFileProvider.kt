/*
 * Registers a FileProvider backed by the path_provider resource, with a helper that creates an
 * empty temporary file in the app cache and returns a content URI for it, so another app such as
 * the camera can write into it.
 */
package com.belvavia.app.photo_manager.impl.platform

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.impl.R
import java.io.File

private const val TAG = "ComposeFileProvider"

internal class ComposeFileProvider : FileProvider(R.xml.path_provider) {
    companion object {
        fun getImageUri(
            context: Context,
            logger: AppLogger,
        ): Uri {
            val file = File.createTempFile(
                /* prefix = */
                "picture_${System.currentTimeMillis()}",
                /* suffix = */
                ".png",
                /* directory = */
                context.cacheDir,
            )
            file.createNewFile()
            // The authority is the package name plus .provider and must match the provider's
            // manifest entry, or getUriForFile throws.
            val authority = context.applicationContext.packageName + ".provider"
            logger.d(TAG, "getImageUri: ${file.absolutePath}")
            val uri = FileProvider.getUriForFile(
                /* context = */
                context,
                /* authority = */
                authority,
                /* file = */
                file,
            )

            return uri
        }
    }
}
