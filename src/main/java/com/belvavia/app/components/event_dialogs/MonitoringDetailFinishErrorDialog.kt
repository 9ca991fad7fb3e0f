/*
 * Shows a modal alert telling the user that a device connection failed, with an error picture, a
 * title and a centred explanation. The top-corner close icon and the dialog's own dismiss request
 * both call the same onDismissRequest, so the caller decides when to hide the dialog and this
 * composable keeps no state. Spacing and sizes come from the LocalSpacing and LocalSize
 * composition locals, so they follow whatever values the surrounding theme supplies.
 */
package com.belvavia.app.components.event_dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
 * Stateless: it appears whenever composed, and the caller must stop composing it once
 * onDismissRequest fires.
 */
@Composable
fun MonitoringDetailFinishErrorDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // The close icon has a null content description, so accessibility services get no spoken label
    // for this click target.
    AppAlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        content = {
            Image(
                painter = painterResource(CommonRes.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = LocalSpacing.current.paddingX4,
                        end = LocalSpacing.current.paddingX4
                    )
                    .size(LocalSpacing.current.paddingX6)
                    .clickable(onClick = onDismissRequest)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative error picture; its top padding pushes it down from the dialog edge,
                // leaving room for the corner close icon.
                Image(
                    painter = painterResource(Res.drawable.ic_measurement_error),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = LocalSpacing.current.paddingX8)
                        .size(LocalSize.current.sizeX14)
                )
                VerticalSpacer(LocalSpacing.current.paddingX8)
                // Title text, "Connection error", is hard-coded in Russian rather than loaded from
                // string resources.
                Text(
                    text = "Ошибка подключения",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // Body says the device could not be connected and asks the user to check that it
                // works and retry; horizontal padding keeps the centred lines off the dialog
                // edges.
                Text(
                    text = "Не удалось подключиться к устройству. Проверьте устройство, убедитесь, что оно работает и попробуйте подключиться снова.",
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                // Trailing spacer gives bottom room equal to the gap above the title.
                VerticalSpacer(LocalSpacing.current.paddingX8)
            }
        }
    )
}
