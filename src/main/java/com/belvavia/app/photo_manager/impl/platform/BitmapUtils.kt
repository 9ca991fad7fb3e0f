/*
 * Turns a content URI into an upright Bitmap and then into a square JPEG for avatars. Loading
 * decodes the image, reads its EXIF orientation from a second stream and rotates to match, logging
 * any exception and returning null. The avatar path crops, scales down to at most 512 pixels and
 * compresses at quality 82.
 */
package com.belvavia.app.photo_manager.impl.platform

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.belvavia.app.logger.api.AppLogger
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun getBitmapFromUri(
    uri: Uri,
    contentResolver: ContentResolver,
    logger: AppLogger,
): Bitmap? = try {
    // A null stream ends the whole function with null through the early return.
    val bitmap = contentResolver.openInputStream(uri)?.use { inputStream ->
        BitmapFactory.decodeStream(inputStream)
    } ?: return null
    // Decoding consumes the first stream, so EXIF is read from a fresh one; a missing stream
    // counts as normal orientation.
    val orientation = contentResolver.openInputStream(uri)?.use(::readExifOrientation)
        ?: ExifInterface.ORIENTATION_NORMAL

    bitmap.rotateByExifOrientation(orientation)
} catch (exception: Exception) {
    logger.e(TAG, "getBitmapFromUri exception", exception)
    null
}

fun Bitmap.toAvatarByteArray(): ByteArray = this
    .centerCropSquare()
    .resize(AVATAR_IMAGE_SIZE_PX)
    .toJpegByteArray(AVATAR_JPEG_QUALITY)

private const val TAG = "BitmapUtils"
private const val AVATAR_IMAGE_SIZE_PX = 512
private const val AVATAR_JPEG_QUALITY = 82

private fun readExifOrientation(inputStream: InputStream): Int {
    val exif = ExifInterface(inputStream)
    return exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL,
    )
}

/**
 * Only the three pure rotations are handled; normal, flipped or unknown values return the same
 * bitmap.
 */
private fun Bitmap.rotateByExifOrientation(orientation: Int): Bitmap {
    val rotationDegrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return this
    }
    val matrix = Matrix().apply {
        postRotate(rotationDegrees)
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * For 4000x3000 the side is 3000, left is 500 and top 0, keeping the middle square.
 */
private fun Bitmap.centerCropSquare(): Bitmap {
    val side = minOf(width, height)
    val left = (width - side) / 2
    val top = (height - side) / 2
    return Bitmap.createBitmap(this, left, top, side, side)
}

private fun Bitmap.resize(maxSize: Int): Bitmap {
    // Images already within the limit are returned as is, so they are never upscaled.
    if (width <= maxSize && height <= maxSize) return this

    // The longer side sets the scale: 1024x768 with a 512 limit gives ratio 0.5 and a 512x384
    // result.
    val ratio = maxSize.toFloat() / maxOf(width, height).toFloat()
    val targetWidth = (width * ratio).toInt()
    val targetHeight = (height * ratio).toInt()
    return Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
}

private fun Bitmap.toJpegByteArray(quality: Int): ByteArray = ByteArrayOutputStream().use { stream ->
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    stream.toByteArray()
}
