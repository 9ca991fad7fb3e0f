/*
 * Shows a modal error dialog telling the user that a monitoring device could not be reached over
 * Bluetooth. The one composable wraps AppAlertDialog and layers a tappable close icon in the
 * top-end corner over a centered column holding a red-tinted icon, a title and a hint. The
 * caller's onDismissRequest is the only action. It is wired both to the corner icon and to the
 * dialog's own dismiss request. The composable keeps no visibility state, so hiding the dialog is
 * left to that callback.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

/**
 * The modifier goes to the dialog container, not to the inner column.
 */
@Composable
fun MonitoringDeviceNotFoundDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // The content lambda runs in a box scope, which is what permits the align(TopEnd) call below,
    // so the corner icon and the column overlap rather than stack.
    AppAlertDialog(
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
                    .clickable(
                        onClick = onDismissRequest,
                    ),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same close drawable is reused as the error glyph, enlarged to sizeX14 and
                // tinted red. Unlike the corner icon, it has no click handler.
                Image(
                    painter = painterResource(CommonRes.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = LocalSpacing.current.paddingX8)
                        .size(LocalSize.current.sizeX14),
                    colorFilter = ColorFilter.tint(Color.Red)
                )
                // The paddingX8 gaps frame the icon and title, while the paddingX2 gap below keeps
                // the title and message close together.
                VerticalSpacer(LocalSpacing.current.paddingX8)
                Text(
                    "Ошибка подключения",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge,
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                // The message is centered and padded horizontally so that long wrapped lines stay
                // clear of the dialog edges.
                Text(
                    "Убедитесь, что устройство активно и находится в зоне действия Bluetooth и попробуйте еще раз",
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.paddingX4),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                // This spacer leaves room below the message, since no button follows it in the
                // column.
                VerticalSpacer(LocalSpacing.current.paddingX8)
            }

        },
        modifier = modifier,
        onDismissRequest = onDismissRequest
    )
}
