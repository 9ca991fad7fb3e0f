package com.belvavia.app.common.ui_components.markers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A composable that displays a validation marker with an icon and a text message.
 *
 * This marker can represent different states such as initial, valid, or invalid,
 * each with its own icon and color scheme.
 *
 * @param markerState The current state of the validation marker, which determines its display.
 * @param text The text message to display next to the icon.
 * @param modifier Optional [Modifier] to be applied to the root [Row] of this composable.
 * @param validColor The color used for the text and icon when the state is [ValidationMarkerState.VALID].
 * @param invalidColor The color used for the text and icon when the state is [ValidationMarkerState.INVALID].
 * @param initialColor The color used for the text and icon when the state is [ValidationMarkerState.INIT].
 * @param textStyle The [TextStyle] to apply to the displayed text.
 * @param validIconResId The [DrawableResource] for the icon shown in [ValidationMarkerState.VALID] and [ValidationMarkerState.INIT] states.
 * @param invalidIconResId The [DrawableResource] for the icon shown in [ValidationMarkerState.INVALID] state.
 * Default icons and text padding are resolved via [ValidationMarkerDefaults].
 */
@Composable
fun ValidationMarker(
    markerState: ValidationMarkerState,
    text: String,
    modifier: Modifier = Modifier,
    validColor: Color = MaterialTheme.colorScheme.primary,
    invalidColor: Color = MaterialTheme.colorScheme.error,
    initialColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    validIconResId: DrawableResource = ValidationMarkerDefaults.validIconResId,
    invalidIconResId: DrawableResource = ValidationMarkerDefaults.invalidIconResId
) {
    // This when has no else branch, so adding a ValidationMarkerState entry will not compile until
    // it gets a branch here.
    val (iconResId, color) = when (markerState) {
        // INIT shows the same icon as VALID, so only initialColor tells the two states apart. If
        // it is set equal to validColor, they look identical.
        ValidationMarkerState.INIT -> validIconResId to initialColor
        ValidationMarkerState.VALID -> validIconResId to validColor
        ValidationMarkerState.INVALID -> invalidIconResId to invalidColor
    }

    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription, accessibility services skip the icon, so only the text
        // reaches screen readers. The tint replaces the drawable's own colors with the state
        // color.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )
        // The text uses the same color as the icon, so the two always match for every state.
        Text(
            text = text,
            modifier = Modifier.padding(start = ValidationMarkerDefaults.textPaddingStart),
            color = color,
            style = textStyle
        )
    }
}
