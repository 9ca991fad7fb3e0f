/*
 * Builds an ImageUiModel from a URL by forcing the https scheme and attaching the avatarBackground
 * color from getExtendedColors(false).
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.common.ui.models.ImageUiModel
import com.belvavia.app.style.colors.getExtendedColors
import org.koin.core.annotation.Single

@Single([ImageUiMapper::class])
class ImageUiMapperImpl: ImageUiMapper {

    override fun mapFromDomain(url: String): ImageUiModel {
        return ImageUiModel(
            "https://" + url
                .replace("http://", "")
                .replace("https://", ""),
            getExtendedColors(false).avatarBackground,
            isSvg(url),
        )
    }

    private fun isSvg(url: String?): Boolean {
        if (url == null) return false
        return url.endsWith(".svg")
    }
}
