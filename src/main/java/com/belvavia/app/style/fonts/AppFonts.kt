/*
 * Builds one FontFamily from ten bundled Lato resources: five weights (100, 300, 400, 700, 900),
 * each in an upright and an italic face. When text is laid out, Compose picks the face that best
 * matches the requested weight and style. The function is composable because the Compose Resources
 * Font overload it calls must run inside a composition to load each resource.
 */
package com.belvavia.app.style.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import obvalio.core.style.generated.resources.Res
import obvalio.core.style.generated.resources.lato_black
import obvalio.core.style.generated.resources.lato_black_italic
import obvalio.core.style.generated.resources.lato_bold
import obvalio.core.style.generated.resources.lato_bold_italic
import obvalio.core.style.generated.resources.lato_italic
import obvalio.core.style.generated.resources.lato_light
import obvalio.core.style.generated.resources.lato_light_italic
import obvalio.core.style.generated.resources.lato_regular
import obvalio.core.style.generated.resources.lato_thin
import obvalio.core.style.generated.resources.lato_thin_italic

import org.jetbrains.compose.resources.Font

/**
 * Weights 200, 500, 600 and 800 have no face here, so a SemiBold (600) request from the typography
 * resolves to the 700 face under Compose's weight-fallback rules. Because synthesis is turned off
 * in the base style, no faux weight is drawn over it.
 */
@Composable
fun getLato() = FontFamily(
    Font(Res.font.lato_thin, weight = FontWeight.W100),
    Font(Res.font.lato_thin_italic, weight = FontWeight.W100, style = FontStyle.Italic),
    Font(Res.font.lato_light, weight = FontWeight.W300),
    Font(Res.font.lato_light_italic, weight = FontWeight.W300, style = FontStyle.Italic),
    Font(Res.font.lato_regular, weight = FontWeight.W400),
    Font(Res.font.lato_italic, weight = FontWeight.W400, style = FontStyle.Italic),
    Font(Res.font.lato_bold, weight = FontWeight.W700),
    Font(Res.font.lato_bold_italic, weight = FontWeight.W700, style = FontStyle.Italic),
    Font(Res.font.lato_black, weight = FontWeight.W900),
    Font(Res.font.lato_black_italic, weight = FontWeight.W900, style = FontStyle.Italic),
)
