/*
 * Shows a modal alert saying that the monitoring device's electrodes have lost contact with the
 * body, with a close icon, an error icon, a heading and a hint to press the electrodes on more
 * firmly. The close icon's click and the dialog's own dismiss request both call the same
 * onDismissRequest. The composable holds no visibility state, so the caller must stop showing it
 * when that callback fires.
 */
package com.belvavia.app.components.event_dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.composeapp.generated.resources.Res
import obvalio.composeapp.generated.resources.ic_measurement_error
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

/**
 * Stateless. The caller decides when this dialog is in the composition and removes it from
 * onDismissRequest.
 */
@Composable
fun MonitoringDeviceLeadOffDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    AppAlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        content = {
            Image(
                painter = painterResource(CommonRes.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = LocalSpacing.current.paddingX4, end = LocalSpacing.current.paddingX4)
                    .size(LocalSpacing.current.paddingX6)
                    .clickable(onClick = onDismissRequest)
            )

            Column (
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Its size comes from LocalSize, while every gap comes from LocalSpacing. Its null
                // contentDescription leaves the meaning to the heading below.
                Image(
                    painter = painterResource(Res.drawable.ic_measurement_error),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = LocalSpacing.current.paddingX8)
                        .size(LocalSize.current.sizeX14)
                )
                VerticalSpacer(LocalSpacing.current.paddingX8)
                // The heading (in Russian) says that contact with the body was lost.
                Text(
                    text = "Потерян контакт с телом",
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.tertiary,
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // Centered and padded on both sides so wrapped lines stay inside the dialog. It
                // tells the user to check the electrodes and press them closer to the body.
                Text(
                    text = "Проверьте контакт с электродами. При необходимости, прижмите их плотнее к телу.",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX4)
                )
                // Matches the icon's paddingX8 top padding, so the content has equal space above
                // and below.
                VerticalSpacer(LocalSpacing.current.paddingX8)
            }
        }
    )
}
