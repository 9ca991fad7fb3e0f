/*
 * Wraps a possibly null Android Bitmap as a SharedImage, converting it on demand; when the bitmap
 * is null both conversions return null.
 */
package com.belvavia.app.photo_manager.impl.platform

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.belvavia.app.photo_manager.api.models.SharedImage

internal class SharedImagePlatform(
    private val bitmap: Bitmap?
) : SharedImage {

    override fun toImageBitmap(): ImageBitmap? = bitmap?.asImageBitmap()
    override fun toByteArray(): ByteArray? = bitmap?.let { it.toAvatarByteArray() }
}
