/*
 * Draws one row with a measurement progress title, an info icon that reports taps through
 * onHintClick, a progress bar that takes the leftover width, and, when known, the numeric value.
 * The nullable value controls both how full the bar is and whether a shimmer or the trailing
 * number appears.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.ic_info
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_progress_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_progress_value

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Value is treated as a percent and divided by 100 without clamping, so 40 gives a bar at 0.4,
 * while null gives 1.0 with the shimmer on.
 */
@Composable
internal fun MonitoringDetailProgress(
    value: Int?,
    onHintClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,

    ) {

    Text(
        text = stringResource(Res.string.measurement_progress_title),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium
    )

    HorizontalSpacer(width = LocalSpacing.current.paddingX4)

    // Only this icon is clickable and it forwards taps to onHintClick; the title text has no click
    // handler.
    Image(
        painter = painterResource(resource = Res.drawable.ic_info),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onHintClick)
    )

    // Because of weight(1f) below, the bar fills whatever width the texts, icon and spacers leave
    // over.
    HorizontalSpacer(width = LocalSpacing.current.paddingX4)

    // While the value is unknown the bar is shown full with a shimmer on top
    ObvalioLinearProgressIndicator(
        progress = (value ?: 100) / 100f,
        modifier = Modifier
            .verticalShimmerBackground(enabled = value == null)
            .weight(1f)
    )

    // This spacer is always emitted, so a trailing gap stays after the bar even when no number
    // follows.
    HorizontalSpacer(width = LocalSpacing.current.paddingX4)

    if (value != null) {
        // The value is passed as a string argument to the measurement_progress_value resource,
        // which formats the text.
        Text(
            text = stringResource(
                resource = Res.string.measurement_progress_value,
                value.toString()
            ),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
