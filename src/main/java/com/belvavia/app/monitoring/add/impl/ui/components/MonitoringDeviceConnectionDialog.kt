/*
 * Shows a blocking dialog while the phone connects to a device, built from a looping Lottie
 * animation, a title, a hint and a close icon. The animation is read from a bundled file resource
 * and parsed once per composition of this function. The dialog renders only while the caller
 * passes enabled as true, so the caller owns when it opens and closes. Cancelling goes through
 * onCancelButtonClick; dismiss requests from the dialog itself are ignored.
 */
package com.belvavia.app.monitoring.add.impl.ui.components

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
import com.belvavia.app.core.resources.FileResource
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun MonitoringDeviceConnectionDialog(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onCancelButtonClick: () -> Unit
) {
    // Remembered before the enabled check, so the loaded composition survives the dialog being
    // hidden and shown again instead of reloading each time. The resource bytes are decoded as
    // UTF-8 text and passed to Lottie as a JSON string.
    val composition = rememberLottieComposition {
        LottieCompositionSpec.JsonString(
            with(FileResource) { FileResource.LottieConnection.getByteArray() }.decodeToString()
        )
    }

    if (enabled) {
        // onDismissRequest does nothing, so the close icon is the exit this dialog offers; the
        // caller must flip enabled to false in response.
        AppAlertDialog(
            modifier = modifier,
            onDismissRequest = {},
            content = {
                Image(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = LocalSpacing.current.paddingX4, end = LocalSpacing.current.paddingX4)
                        .size(LocalSize.current.sizeX6)
                        .clickable(onClick = onCancelButtonClick),
                    painter = painterResource(CommonRes.drawable.ic_close),
                    contentDescription = null
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // composition.value stays empty until the asynchronous load above completes,
                    // so the painter gets the animation only after that.
                    Image(
                        modifier = Modifier
                            .padding(start = LocalSpacing.current.paddingX5, top = LocalSpacing.current.paddingX8)
                            .size(LocalSize.current.sizeX30),
                        // Loops the animation endlessly
                        painter = rememberLottiePainter(
                            composition = composition.value,
                            iterations = Int.MAX_VALUE
                        ),
                        contentDescription = null
                    )

                    VerticalSpacer(LocalSpacing.current.paddingX8)

                    // The title and hint share the tertiary color so they read as one message
                    // under the animation.
                    Text(
                        text = "Подключение к устройству...",
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.titleLarge
                    )

                    VerticalSpacer(LocalSpacing.current.paddingX2)

                    // Horizontal padding keeps the longer, centered hint from wrapping right up to
                    // the dialog edges.
                    Text(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                        text = "Держите телефон рядом с устройством и убедитесь, что оно включено",
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center
                    )

                    // Bottom spacing matches the gap above the title, keeping the column's top and
                    // bottom spacing balanced.
                    VerticalSpacer(LocalSpacing.current.paddingX8)
                }
            }
        )
    }
}
