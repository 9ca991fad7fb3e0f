/*
 * Shows a confirmation dialog about disconnecting during a measurement, built on the shared
 * AppAlertDialog with a centred title, body text and a two-action row underneath. The caller
 * passes confirm and cancel callbacks, and each is run by tapping its label. The composable keeps
 * no state of its own, so what happens after a tap is up to the caller's callbacks.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_disconnect_dialog_text
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_disconnect_dialog_title
import org.jetbrains.compose.resources.stringResource

/**
 * Neither callback is wrapped or paired with any dismissal here; the tapped label only invokes the
 * lambda it was given.
 */
@Composable
internal fun MonitoringDetailDisconnectConfirmDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        modifier = modifier,
        content = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The top gap uses the same paddingX5 as the gap below the body text, so the text
                // block sits evenly between the top edge and the divider.
                VerticalSpacer(LocalSpacing.current.paddingX5)
                Text(
                    text = stringResource(Res.string.measurement_disconnect_dialog_title),
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                // The smaller paddingX2 gap keeps the title visually grouped with its explanation.
                VerticalSpacer(LocalSpacing.current.paddingX2)
                Text(
                    text = stringResource(Res.string.measurement_disconnect_dialog_text),
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(LocalSpacing.current.paddingX5)
                // The divider spans the Column's full width and separates the message from the
                // action row.
                HorizontalDivider()
                Row(modifier = Modifier.padding(bottom = LocalSpacing.current.paddingX2)) {
                    // Because clickable comes before padding, the tap area includes the vertical
                    // padding, not just the glyphs; the two 0.5f weights split the width left
                    // after the divider equally, with cancel on the left.
                    Text(
                        text = stringResource(CommonRes.string.button_cancel),
                        modifier = Modifier
                            .clickable(onClick = onCancelClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                    )
                    // The divider gets an explicit height from the size tokens because the Row
                    // sets no height of its own for it to fill.
                    VerticalDivider(
                        modifier = Modifier.height(LocalSize.current.sizeX14),
                    )
                    // Accept uses the same modifier chain as cancel, so both halves have matching
                    // tap areas and widths.
                    Text(
                        text = stringResource(CommonRes.string.button_accept),
                        modifier = Modifier
                            .clickable(onClick = onConfirmClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
    )
}
