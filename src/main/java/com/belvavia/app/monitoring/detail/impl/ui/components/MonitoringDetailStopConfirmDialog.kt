/*
 * Builds the confirmation dialog shown before stopping a monitoring measurement, drawn as the
 * content of AppAlertDialog. The connection state read from uiState.deviceState chooses the body
 * text and whether an accept button exists at all. uiState.canStop and uiState.stopTimer then
 * decide whether that button reacts to taps and whether a countdown follows its label. The dialog
 * keeps no state of its own, so the caller owns both callbacks and must pass a new UiState for the
 * countdown and enabled state to change on screen.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import com.juul.kable.State

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_stop_dialog_impossible_text
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_stop_dialog_text
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_stop_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * onCancelClick can always be reached, but onConfirmClick can only fire while the device is
 * connected and canStop is true. The modifier goes to AppAlertDialog, not to the inner Column.
 */
@Composable
internal fun MonitoringDetailStopConfirmDialog(
    uiState: UiState,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only State.Connected counts here, so any other peripheral state gives a cancel-only dialog
    // with the text saying a stop is impossible.
    val isConnected = uiState.deviceState is State.Connected
    // The first lambda is the dialog's whole content: title, body, divider and then the button
    // row.
    AppAlertDialog(
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Spacing runs paddingX5 above the title, paddingX2 between title and body, and
                // paddingX5 before the divider.
                VerticalSpacer(height = LocalSpacing.current.paddingX5)
                Text(
                    text = stringResource(resource = Res.string.measurement_stop_dialog_title),
                    modifier = Modifier.padding(
                        horizontal = LocalSpacing.current.paddingX4,
                        vertical = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX2)
                // The body text follows isConnected, which also gates the accept button further
                // down, so the message always matches the buttons shown.
                Text(
                    text = if (isConnected)
                        stringResource(resource = Res.string.measurement_stop_dialog_text)
                    else
                        stringResource(resource = Res.string.measurement_stop_dialog_impossible_text),
                    modifier = Modifier.padding(
                        horizontal = LocalSpacing.current.paddingX4,
                        vertical = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX5)
                HorizontalDivider()
                // Both buttons have weight 0.5f, so when both are shown they split the row's width
                // evenly.
                Row(
                    modifier = Modifier.padding(bottom = LocalSpacing.current.paddingX2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Because clickable comes before padding, the tappable area includes the
                    // paddingX5 vertical padding, not just the text.
                    Text(
                        text = stringResource(resource = CommonRes.string.button_cancel),
                        modifier = Modifier
                            .clickable(onClick = onCancelClick)
                            .padding(
                                horizontal = 0.dp,
                                vertical = LocalSpacing.current.paddingX5
                            )
                            .weight(weight = 0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // When the device is not connected, neither the divider nor the accept button
                    // is added, so only the cancel action remains.
                    if (isConnected) {
                        VerticalDivider(
                            modifier = Modifier
                                .height(LocalSize.current.sizeX14)
                        )
                        // While canStop is false, the label gets the countdown appended; for
                        // example, a stopTimer of 5 shows the accept text followed by " (5)". The
                        // button is also drawn at 0.6 alpha and its clickable is disabled. Once
                        // canStop becomes true, the suffix is empty and the button is fully opaque
                        // and tappable.
                        Text(
                            text = stringResource(resource = CommonRes.string.button_accept) +
                                    if (uiState.canStop) "" else " (${uiState.stopTimer})",
                            modifier = Modifier
                                .clickable(onClick = onConfirmClick, enabled = uiState.canStop)
                                .alpha(if (uiState.canStop) 1f else .6f)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = LocalSpacing.current.paddingX5
                                )
                                .weight(weight = 0.5f),
                            color = MaterialTheme.colorScheme.tertiary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge
                        )
                    }
                }
            }
        },
        modifier = modifier
    )
}
