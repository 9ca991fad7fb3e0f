/*
 * Turns a FontSizes table into a Material 3 Typography whose roles all share one Lato-based base
 * style. getAppTypography maps each of the fifteen roles through toTextStyle with a fixed weight.
 * toTextStyle then merges the token's size, line height and spacing, plus that weight, over
 * baseTextStyle. The base is a composable getter, so it and getLato are evaluated again for every
 * role.
 */
package com.belvavia.app.style.fonts

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Weight is not uniform within a group: bodyMedium and labelSmall are SemiBold, while
 * headlineSmall, bodyLarge, bodySmall, labelLarge and labelMedium are Normal.
 */
@Composable
fun getAppTypography(sizes: FontSizes): Typography {
    return Typography(
        displayLarge = toTextStyle(sizes.displayLarge, FontWeight.SemiBold),
        displayMedium = toTextStyle(sizes.displayMedium, FontWeight.SemiBold),
        displaySmall = toTextStyle(sizes.displaySmall, FontWeight.SemiBold),
        headlineLarge = toTextStyle(sizes.headlineLarge, FontWeight.SemiBold),
        headlineMedium = toTextStyle(sizes.headlineMedium, FontWeight.SemiBold),
        headlineSmall = toTextStyle(sizes.headlineSmall, FontWeight.Normal),
        titleLarge = toTextStyle(sizes.titleLarge, FontWeight.SemiBold),
        titleMedium = toTextStyle(sizes.titleMedium, FontWeight.SemiBold),
        titleSmall = toTextStyle(sizes.titleSmall, FontWeight.SemiBold),
        bodyLarge = toTextStyle(sizes.bodyLarge, FontWeight.Normal),
        bodyMedium = toTextStyle(sizes.bodyMedium, FontWeight.SemiBold),
        bodySmall = toTextStyle(sizes.bodySmall, FontWeight.Normal),
        labelLarge = toTextStyle(sizes.labelLarge, FontWeight.Normal),
        labelMedium = toTextStyle(sizes.labelMedium, FontWeight.Normal),
        labelSmall = toTextStyle(sizes.labelSmall, FontWeight.SemiBold),
    )
}

/**
 * In merge, the argument's specified fields override the base, and Unspecified ones keep the
 * base's. For example, bodySmall becomes Lato at 12 sp on 16 sp lines, Normal weight, with default
 * spacing.
 */
@Composable
private fun toTextStyle(token: FontStyleToken, weight: FontWeight): TextStyle =
    baseTextStyle.merge(
        TextStyle(
            fontSize = token.fontSize,
            lineHeight = token.lineHeight,
            fontWeight = weight,
            letterSpacing = token.letterSpacing
        )
    )

/**
 * Proportional alignment splits any extra line height above and below the glyphs by their
 * ascent-to-descent ratio, and Trim.None keeps it on first and last lines too. FontSynthesis.None
 * means a weight without an exact face uses the nearest real face, never a faked one.
 */
private val baseTextStyle: TextStyle
    @Composable
    get() {
        val lato = getLato()
        return TextStyle(
            fontFamily = lato,
            platformStyle = platformTextStyle(),
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Proportional,
                trim = LineHeightStyle.Trim.None
            ),
            fontSynthesis = FontSynthesis.None
        )
    }
