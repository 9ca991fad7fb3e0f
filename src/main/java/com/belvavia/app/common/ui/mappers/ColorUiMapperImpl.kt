/*
 * Parses hex color strings into Compose Colors and formats Colors back to uppercase #AARRGGBB
 * text.
 */
package com.belvavia.app.common.ui.mappers

import androidx.compose.ui.graphics.Color
import org.koin.core.annotation.Single

@Single([ColorUiMapper::class])
class ColorUiMapperImpl: ColorUiMapper {

    override fun mapFromHex(hex: String): Color {
        // Surrounding whitespace and one leading # are dropped, so " #0F8" and "0F8" parse the
        // same.
        val value = hex.trim().removePrefix("#")

        // The short forms double each digit, so "0F8" gives alpha FF, red 00, green FF and blue
        // 88. The 3 and 6 digit forms default alpha to FF, and any other length throws. A non-hex
        // digit makes toInt(16) throw NumberFormatException.
        val (alpha, red, green, blue) = when (value.length) {
            3 -> {
                arrayOf("FF", value[0].toString() + value[0], value[1].toString() + value[1], value[2].toString() + value[2])
            }
            4 -> {
                arrayOf(
                    value[0].toString() + value[0],
                    value[1].toString() + value[1],
                    value[2].toString() + value[2],
                    value[3].toString() + value[3]
                )
            }
            6 -> {
                arrayOf("FF", value.substring(0, 2), value.substring(2, 4), value.substring(4, 6))
            }
            8 -> {
                arrayOf(value.substring(0, 2), value.substring(2, 4), value.substring(4, 6), value.substring(6, 8))
            }
            else -> throw IllegalArgumentException("Invalid hex color format: $hex")
        }

        // Packed as ARGB
        return Color(
            (alpha.toInt(16) shl 24) or
                (red.toInt(16) shl 16) or
                (green.toInt(16) shl 8) or
                blue.toInt(16)
        )
    }

    override fun mapToHex(color: Color): String {
        // Each channel is a float in 0..1, scaled to 0..255 and truncated, then written as two hex
        // digits. The alpha is always included, so mapFromHex("F00") round-trips to "#FFFF0000".
        val alpha = (color.alpha * 0xFF).toInt()
        val red = (color.red * 0xFF).toInt()
        val green = (color.green * 0xFF).toInt()
        val blue = (color.blue * 0xFF).toInt()

        return "#${
            arrayOf(alpha, red, green, blue).joinToString("") { 
                it.toString(16).padStart(2, '0') 
            }.uppercase()
        }"
    }
}
