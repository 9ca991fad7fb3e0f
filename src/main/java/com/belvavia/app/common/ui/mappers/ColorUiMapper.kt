/*
 * Converts between hex color strings and Compose Color values.
 */
package com.belvavia.app.common.ui.mappers

import androidx.compose.ui.graphics.Color

interface ColorUiMapper {

    fun mapFromHex(hex: String): Color
    fun mapToHex(color: Color): String
}
