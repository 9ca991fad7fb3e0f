/*
 * Image data for the UI that kotlinx.serialization can serialize, with Color handled by
 * ColorSerializer; url may be null.
 */
package com.belvavia.app.common.ui.models

import androidx.compose.ui.graphics.Color
import com.belvavia.app.common.ui.utils.serializers.ColorSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ImageUiModel(
    val url: String?,
    @Serializable(with = ColorSerializer::class) val color: Color,
    val isSvg: Boolean
)
