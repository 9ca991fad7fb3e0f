/*
 * Draws one row with the title and value joined by a single space as a single label, followed by
 * an info icon that calls the caller's hint callback when tapped.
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
import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.ic_info
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun MonitoringDetailConnectors(
    title: String,
    value: String,
    onHintClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight takes all the width the icon leaves free, so the icon stays at the row's end
        // and long text wraps instead of pushing it off.
        Text(
            modifier = Modifier.weight(1f),
            text = "$title $value",
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleLarge
        )

        // Only the icon is clickable, so tapping the text does not trigger onHintClick.
        Image(
            painter = painterResource(Res.drawable.ic_info),
            contentDescription = null,
            modifier =  Modifier.clickable(onClick = onHintClick)
        )
    }


}
