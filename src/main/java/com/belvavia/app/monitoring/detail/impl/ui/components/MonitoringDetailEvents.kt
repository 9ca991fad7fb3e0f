/*
 * Shows a text value in a rounded, tinted chip, followed by a localized label and, when a hint
 * callback is given, a clickable info icon, all laid out left to right and centered vertically.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.ic_info
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_events_collected

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The value is displayed exactly as passed in, so any number formatting belongs to the caller; the
 * modifier parameter affects only the outer Row, never the inner texts.
 */
@Composable
fun MonitoringDetailEvents(
    value: String,
    modifier: Modifier = Modifier,
    onHintClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background comes before padding in the modifier chain, so the rounded fill covers the
        // padded area and the text sits inset inside the chip; reversing the order would shrink
        // the fill to the bare text bounds.
        Text(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceBright,
                    shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
                )
                .padding(
                    horizontal = LocalSpacing.current.paddingX2,
                    vertical = LocalSpacing.current.paddingX1,
                ),
            text = value,
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        HorizontalSpacer(width = LocalSpacing.current.paddingX2)
        Text(
            text = stringResource(Res.string.measurement_events_collected),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        // This wider gap is added even when there is no hint callback, so trailing space stays
        // after the label.
        HorizontalSpacer(width = LocalSpacing.current.paddingX4)
        // Passing null for the callback leaves out the icon entirely, and a non-null callback
        // becomes the icon's click handler unchanged.
        onHintClick?.let {
            Image(
                modifier = Modifier.clickable(onClick = it),
                painter = painterResource(Res.drawable.ic_info),
                contentDescription = null,
            )
        }
    }
}
