/*
 * Shows a confirmation dialog after a password change, with a centered title, a divider and a
 * full-width OK row that is the only control that closes it. The caller's modifier goes to the
 * AppAlertDialog wrapper, while the inner column gets a fresh Modifier. Spacing comes from
 * LocalSpacing, so the theme must provide that composition local.
 */
package com.belvavia.app.profile.password_change.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_ok

import org.jetbrains.compose.resources.stringResource

/**
 * The caller owns visibility: this composable never hides itself and only calls onDismiss on OK,
 * so the caller must stop composing it in response.
 */
@Composable
fun SuccessDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // onDismissRequest is empty, so any dismiss request AppAlertDialog reports is ignored and OK
    // stays the only exit.
    AppAlertDialog(
        modifier = modifier,
        onDismissRequest = {},
        content = {
        val spacing = LocalSpacing.current
        val modifier = Modifier
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(height = spacing.paddingX12)
            // The title is a fixed literal, while the OK label below is read from CommonRes
            // through stringResource.
            Text("Пароль изменен", color = MaterialTheme.colorScheme.tertiary, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            VerticalSpacer(spacing.paddingX7_5)
            HorizontalDivider()
            Row(
                modifier = Modifier.padding(bottom = spacing.paddingX2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes before padding and fillMaxWidth, so the click area covers the
                // whole padded, full-width row rather than just the text glyphs.
                Text(
                    modifier = Modifier
                        .clickable { onDismiss() }
                        .padding(vertical = spacing.paddingX5, horizontal = 0.dp)
                        .fillMaxWidth(),
                    text = stringResource(resource = CommonRes.string.button_ok),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    })
}
