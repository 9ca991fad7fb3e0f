/*
 * Shows a modal notice that a measurement has ended, with Russian text telling the user to remove
 * the device, peel off the adhesive to expose the connector, and upload the data to the web portal
 * to get a report. It keeps no visibility state: the caller shows it and must hide it when
 * onDismissRequest fires, which happens both when the dialog itself is dismissed and when the
 * close icon is tapped.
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
import obvalio.composeapp.generated.resources.ic_measurement_complete
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

/**
 * The modifier reaches only the dialog container; every inner element builds its own Modifier
 * chain from scratch.
 */
@Composable
fun MonitoringDetailFinishDialog(modifier: Modifier = Modifier, onDismissRequest:() -> Unit) {
    // The close icon is placed at the top-end corner, inset by paddingX4 on top and end; clickable
    // comes after size, so the tap area is the icon's own square, not its padding.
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
                        top = LocalSpacing.current.paddingX4, end = LocalSpacing.current.paddingX4
                    )
                    .size(LocalSpacing.current.paddingX6)
                    .clickable(onClick = onDismissRequest)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The illustration sits paddingX8 below the dialog's top edge and is centered
                // horizontally by the Column.
                Image(
                    painter = painterResource(Res.drawable.ic_measurement_complete),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = LocalSpacing.current.paddingX8)
                        .size(LocalSize.current.sizeX14)
                )

                VerticalSpacer(LocalSpacing.current.paddingX8)

                Text(
                    text = "Замер завершен",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge
                )

                VerticalSpacer(LocalSpacing.current.paddingX2)

                // The newline splits the instructions into two lines, and centered alignment keeps
                // both under the centered title.
                Text(
                    modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                    text = "Аккуратно снимите устройство с тела и удалите клейкий слой, обеспечивая доступ к разъему.\nДля получения отчета загрузите данные с устройства на веб-портал",
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )

                // The bottom spacer matches the paddingX8 gap above the title, so the text does
                // not sit flush against the dialog's lower edge.
                VerticalSpacer(LocalSpacing.current.paddingX8)
            }
        }
    )
}
