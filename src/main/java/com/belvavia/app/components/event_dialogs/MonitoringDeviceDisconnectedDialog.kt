/*
 * Shows an alert telling the user that the connection to the monitoring device was lost and asking
 * them to check that it is active and within Bluetooth range. The dialog keeps no state of its
 * own. Both the dialog's dismiss request and a tap on the close icon call the same
 * onDismissRequest, so hiding the dialog is up to the caller's handler.
 */
package com.belvavia.app.components.event_dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
 * The modifier reaches only the dialog container; each inner element builds its own Modifier
 * chain.
 */
@Composable
fun MonitoringDeviceDisconnectedDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // The close icon uses align with a two-dimensional Alignment, so the content runs in a box
    // scope where the icon overlays the top-end corner above the Column rather than stacking with
    // it. The icon has a null content description, so accessibility services do not announce it.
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
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The Column's horizontal alignment centres this decorative error illustration.
                Image(
                    painter = painterResource(Res.drawable.ic_measurement_error),
                    contentDescription = null,
                    modifier = Modifier.padding(top = LocalSpacing.current.paddingX8)
                        .size(LocalSize.current.sizeX14)
                )
                VerticalSpacer(LocalSpacing.current.paddingX8)
                // The title reads "Connection to the device lost".
                Text(
                    text = "Потеряно соединение с устройством",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge,
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // The + only splits the string across source lines; the leading space in "
                // Bluetooth" keeps the words apart.
                Text(
                    text = "Убедитесь, что устройство активно и находится в зоне действия" +
                            " Bluetooth",
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
                // This bottom gap matches the one above the title, so the text does not sit
                // against the dialog's lower edge.
                VerticalSpacer(LocalSpacing.current.paddingX8)
            }
        }
    )
}
