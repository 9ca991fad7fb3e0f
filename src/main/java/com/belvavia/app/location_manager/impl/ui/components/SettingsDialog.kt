/*
 * Renders a location-permission alert dialog headed by a settings icon, with a centered title and
 * message, then an accept button above a reject button, each spanning the full width.
 * SettingsDialog passes the caller's modifier to AppAlertDialog and fills it with
 * SettingsDialogContent. That content reports presses by calling onAction with
 * OnSettingsAcceptButtonClick or OnSettingsRejectButtonClick, and the caller decides what follows.
 * Spacing, sizes and colors are read through localSpacing, localSize and localExtendedColors. The
 * two top-level properties expose the button labels as row-scoped composable lambdas.
 */
package com.belvavia.app.location_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.location_manager.impl.generated.resources.Res
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_accept_button
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_reject_button
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.location_manager.impl.ui.models.Action
import com.belvavia.app.style.colors.localExtendedColors
import com.belvavia.app.style.dimensions.localSize
import com.belvavia.app.style.dimensions.localSpacing
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_message
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_title

/**
 * The getter builds a fresh lambda on each read. It renders only the accept label and takes a
 * RowScope receiver so it fits a row-based button content slot.
 */
internal val settingsAcceptButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_settings_dialog_accept_button))
    }

/**
 * Same shape as settingsAcceptButton, rendering the reject label instead.
 */
internal val settingsRejectButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_settings_dialog_reject_button))
    }

/**
 * The modifier reaches the dialog container only; the inner column always starts from a plain
 * Modifier.
 */
@Composable
internal fun SettingsDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    return AppAlertDialog(
        modifier = modifier,
        content = {
        SettingsDialogContent(
            onAction = onAction,
        )
    })
}

@Composable
private fun SettingsDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // Top and Start are the Column defaults written out. Children stack from the top and sit at
    // the start edge unless they override it, as the icon does with align.
    return Column(
        modifier = modifier
            .padding(localSpacing.current.paddingX4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // align(CenterHorizontally) overrides the column's Start alignment for this child alone.
        // The null contentDescription leaves the icon as decoration for accessibility services.
        Icon(
            modifier = Modifier.align(Alignment.CenterHorizontally).size(localSize.current.sizeX50),
            imageVector = Icons.Default.Settings,
            tint = localExtendedColors.current.textPrimary,
            contentDescription = null,
        )
        VerticalSpacer(
            height = localSpacing.current.paddingX4,
        )
        // Full width lets TextAlign.Center center the title across the dialog rather than inside a
        // box the size of the text; the message below relies on the same pairing.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.permission_location_settings_dialog_title),
            color = localExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(
            height = localSpacing.current.paddingX4,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.permission_location_settings_dialog_message),
            color = localExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(
            height = localSpacing.current.paddingX4,
        )
        // The buttons stack vertically and each fills the width, so no weights are needed. Accept
        // comes first with the Primary colors.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onAction(Action.OnSettingsAcceptButtonClick)
            },
            colors = ButtonColorsType.Primary,
        ) {
            Text(
                text = stringResource(Res.string.permission_location_settings_dialog_accept_button),
            )
        }
        // The gap between the two buttons is paddingX2, tighter than the paddingX4 used between
        // the other blocks, so the buttons read as one group.
        VerticalSpacer(
            height = localSpacing.current.paddingX2,
        )
        // Reject sits last with TransparentSecondary colors, which makes it look like the lesser
        // choice beneath accept.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onAction(Action.OnSettingsRejectButtonClick)
            },
            colors = ButtonColorsType.TransparentSecondary,
        ) {
            Text(
                text = stringResource(Res.string.permission_location_settings_dialog_reject_button),
            )
        }
    }
}
