/*
 * Converts an image URL string into an ImageUiModel.
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.common.ui.models.ImageUiModel

interface ImageUiMapper {

    fun mapFromDomain(url: String): ImageUiModel
}
