/*
 * An image readable as bytes or a Compose bitmap, either possibly null.
 */
package com.belvavia.app.photo_manager.api.models

import androidx.compose.ui.graphics.ImageBitmap

interface SharedImage {
    fun toByteArray(): ByteArray?
    fun toImageBitmap(): ImageBitmap?
}
