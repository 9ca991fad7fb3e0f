/*
 * Shows a modal alert saying that a measurement has already been finished, with an illustration, a
 * title and instructions to remove the device and upload its data to a web portal. The dialog
 * keeps no state of its own. The caller decides when it is shown and must stop composing it when
 * onDismissRequest fires. That callback is passed to AppAlertDialog and is also wired to the close
 * icon.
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
import org.jetbrains.compose.resources.painterResource

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.localSize
import com.belvavia.app.style.dimensions.localSpacing

import obvalio.composeapp.generated.resources.Res
import obvalio.composeapp.generated.resources.ic_measurement_complete
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

/**
 * The modifier is applied only to the dialog container, not to the inner content.
 */
@Composable
fun MonitoringAlreadyFinishDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // Calling align inside content means the lambda's receiver offers box-style alignment. The
    // close icon is therefore pinned to the top-end corner instead of taking part in the column's
    // vertical flow.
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
                    top = localSpacing.current.paddingX4,
                    end = localSpacing.current.paddingX4,
                )
                .size(localSpacing.current.paddingX6)
                .clickable(onClick = onDismissRequest)
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacing and sizes come from the localSpacing and localSize composition locals, so
            // the layout follows whatever scale is provided there.
            Image(
                painter = painterResource(Res.drawable.ic_measurement_complete),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = localSpacing.current.paddingX8)
                    .size(localSize.current.sizeX14)
            )

            VerticalSpacer(localSpacing.current.paddingX8)

            // The title is a hard-coded Russian string, not a resource.
            Text(
                text = "Замер уже был завершен",
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.titleLarge
            )

            VerticalSpacer(localSpacing.current.paddingX2)

            // Horizontal padding keeps the centred, wrapped lines away from the dialog edges. The
            // \n puts the upload instruction on its own line.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = localSpacing.current.paddingX4,
                    ),
                text = "Аккуратно снимите устройство с тела и удалите клейкий слой, обеспечивая доступ к разъему.\nДля получения отчета загрузите данные с устройства на веб-портал",
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall,
            )

            // No button follows the text, so this spacer alone sets the bottom margin of the
            // dialog.
            VerticalSpacer(localSpacing.current.paddingX8)
        }
    })
}
