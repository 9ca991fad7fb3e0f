/*
 * Renders a confirmation dialog for deleting a diary record: a centered title and explanation,
 * then a cancel and an accept action side by side under a divider. It keeps no state of its own,
 * so the caller decides when to show it and what each choice does through the two callbacks.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_accept
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_delete_dialog_text
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_delete_dialog_title

import org.jetbrains.compose.resources.stringResource

/**
 * Tapping cancel calls only onCancelClick and tapping accept calls only onConfirmClick, so the
 * caller must hide the dialog itself in both handlers.
 */
@Composable
internal fun DeleteRecordConfirmDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda is passed positionally as the dialog's content, and the caller's modifier goes to
    // AppAlertDialog while the inner layout uses a plain Modifier.
    AppAlertDialog(
        {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same paddingX5 gap above the title and below the body text gives the message
                // block even margins.
                VerticalSpacer(LocalSpacing.current.paddingX5)
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_delete_dialog_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_delete_dialog_text),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(LocalSpacing.current.paddingX5)
                // The divider spans the dialog width and separates the message from the action
                // row.
                HorizontalDivider()
                // Both children carry equal weights, so they fill the row and Arrangement.Start
                // has no visible effect; the bottom padding adds space under the actions.
                Row(
                    modifier = Modifier.padding(bottom = LocalSpacing.current.paddingX2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // clickable is applied before padding, so the vertical paddingX5 is part of
                    // the touch area; weight 0.5f gives this action half of the width left after
                    // the divider.
                    Text(
                        text = stringResource(CommonRes.string.button_cancel),
                        modifier = Modifier
                            .clickable(onClick = onCancelClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                    )
                    // The fixed sizeX14 height keeps the divider from stretching to the row's
                    // maximum height.
                    VerticalDivider(modifier = Modifier.height(LocalSize.current.sizeX14))
                    // Mirrors the cancel action, so the two equal weights split the space evenly
                    // around the divider.
                    Text(
                        text = stringResource(CommonRes.string.button_accept),
                        modifier = Modifier
                            .clickable(onClick = onConfirmClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        modifier = modifier,
    )
}
