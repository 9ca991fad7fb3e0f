/*
 * Shows an alert dialog whose body stacks a centered settings icon, a title, a message and two
 * full-width buttons, and reports which button was pressed as an Action. SettingsDialog only wraps
 * SettingsDialogContent in AppAlertDialog and passes onAction through. No state is held here, so
 * what each choice does is left entirely to the caller's callback.
 */
package com.belvavia.app.lib.file_manager.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.lib.file_manager.impl.ui.models.Action
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.lib.file_manager.impl.generated.resources.Res
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_settings_dialog_reject_button
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_settings_dialog_accept_button
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_settings_dialog_message
import obvalio.lib.file_manager.impl.generated.resources.permission_storage_settings_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier is applied to the AppAlertDialog itself, while the inner content always gets its
 * default Modifier. No callback other than onAction is wired here.
 */
@Composable
internal fun SettingsDialog(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) = AppAlertDialog(
    modifier = modifier,
    content = {
        SettingsDialogContent(
            onAction = onAction,
        )
    },
)

/**
 * Builds the dialog body. Each button sends a different Action: OnSettingsAcceptButtonClick or
 * OnSettingsRejectButtonClick.
 */
@Composable
private fun SettingsDialogContent(
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    // The column aligns children to the start. The icon overrides this with its own centered
    // alignment, and the texts fill the width with centered text, so everything still appears
    // centered.
    Column(
        modifier = modifier.padding(LocalSpacing.current.paddingX4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription leaves this decorative icon unlabelled for accessibility
        // services, since the title text follows it.
        Icon(
            imageVector = Icons.Default.Settings,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(LocalSize.current.sizeX50),
            tint = LocalExtendedColors.current.textPrimary,
        )
        // The same paddingX4 gap is used between the icon, the title, the message and the first
        // button.
        VerticalSpacer(LocalSpacing.current.paddingX4)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.permission_storage_settings_dialog_title),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.permission_storage_settings_dialog_message),
            color = LocalExtendedColors.current.textPrimary,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(LocalSpacing.current.paddingX4)
        // remember(onAction) keeps the same click lambda across recompositions until the caller
        // passes a different onAction, which then produces a new lambda that captures it.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.Primary,
            onClick = remember(onAction) { { onAction(Action.OnSettingsAcceptButtonClick) } },
            content = {
                Text(stringResource(Res.string.permission_storage_settings_dialog_accept_button))
            },
        )
        // The gap between the two buttons uses paddingX2 instead of the paddingX4 used between the
        // other elements.
        VerticalSpacer(LocalSpacing.current.paddingX2)
        // This is the secondary choice, shown with transparent styling. It reuses the same
        // remember pattern as the accept button.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonColorsType.TransparentSecondary,
            onClick = remember(onAction) { { onAction(Action.OnSettingsRejectButtonClick) } },
            content = {
                Text(stringResource(Res.string.permission_storage_settings_dialog_reject_button))
            },
        )
    }
}
