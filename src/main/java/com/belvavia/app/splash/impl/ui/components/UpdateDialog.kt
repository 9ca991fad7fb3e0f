/*
 * Shows an update prompt built from an UpdateStatus. None renders nothing, Info renders a dialog
 * the user can close, and Required renders the same dialog without the close icon and close
 * button. Title, message and button label are read from the status first, then placed in a
 * centered column of logo, title, message and buttons inside an AppAlertDialog. The main button
 * always calls onUpdateClick, and every close control calls onDismissRequest, so the caller
 * decides what each action does.
 */
package com.belvavia.app.splash.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.domain.models.UpdateStatus
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_logo_large
import obvalio.core.resources.generated.resources.button_ok
import obvalio.core.resources.generated.resources.button_close
import obvalio.core.resources.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun UpdateDialog(
    status: UpdateStatus,
    onUpdateClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Returning early means None never builds a dialog, so the None branches in the when
    // expressions below never run; they only keep each when exhaustive.
    if (status is UpdateStatus.None) return

    val title = when (status) {
        is UpdateStatus.Info -> status.title
        is UpdateStatus.Required -> status.title
        is UpdateStatus.None -> ""
    }
    val message = when (status) {
        is UpdateStatus.Info -> status.message
        is UpdateStatus.Required -> status.message
        is UpdateStatus.None -> ""
    }
    // An empty linkName falls back to the localized OK string. For example, a Required status with
    // linkName "" labels its update button with that OK text instead of a blank label.
    val linkText = when (status) {
        is UpdateStatus.Info -> status.linkName.ifEmpty { stringResource(CommonRes.string.button_ok) }
        is UpdateStatus.Required -> status.linkName.ifEmpty { stringResource(CommonRes.string.button_ok) }
        is UpdateStatus.None -> ""
    }

    // Both Info and Required pass onDismissRequest to the dialog itself, but only Info adds
    // visible controls that call it.
    AppAlertDialog(
        onDismissRequest = onDismissRequest,
        content = {
        Box(
            modifier = Modifier
                .padding(LocalSpacing.current.paddingX4),
            contentAlignment = Alignment.TopStart
        ) {
            // Because Box stacks its children, this icon sits over the top-end corner of the
            // Column drawn after it. Its contentDescription is null, so accessibility services get
            // no label for it.
            if (status is UpdateStatus.Info) {
                Icon(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .size(LocalSize.current.sizeX6)
                        .clickable(onClick = onDismissRequest),
                    painter = painterResource(CommonRes.drawable.ic_close),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(height = LocalSpacing.current.paddingX2)
                // ColorFilter.tint replaces the drawable's own colors with the theme's primary
                // color, so the logo follows the theme.
                Image(
                    painter = painterResource(CommonRes.drawable.app_logo_large),
                    contentDescription = null,
                    modifier = Modifier.size(LocalSize.current.sizeX25),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX4)
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX2)
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX6)
                // This button appears for both variants and is the only action Required offers, so
                // onUpdateClick must handle every update case.
                AppButton(
                    onClick = onUpdateClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = linkText
                    )
                }
                // Info gets a second, outlined tertiary button. Along with the corner icon, it
                // gives Info two close controls, and both call the same onDismissRequest.
                if (status is UpdateStatus.Info) {
                    VerticalSpacer(height = LocalSpacing.current.paddingX2)
                    AppButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.fillMaxWidth(),
                        state = ButtonState.Outlined(),
                        colors = ButtonColorsType.Tertiary
                    ) {
                        Text(text = stringResource(CommonRes.string.button_close))
                    }
                }
            }
        }
    })
}
