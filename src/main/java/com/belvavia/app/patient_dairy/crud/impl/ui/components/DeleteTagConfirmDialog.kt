/*
 * Shows a confirmation dialog before a tag is deleted: a centred title and explanation sit above a
 * divider and a row of two text buttons. The composable holds no state of its own. Tapping Cancel
 * or Accept only calls onCancelClick or onConfirmClick, so the caller decides what happens next
 * and whether the dialog stays on screen. The caller's modifier goes to AppAlertDialog, so it
 * applies to the dialog as a whole, not to the inner column.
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
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_delete_tag_dialog_text
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_delete_tag_dialog_title

import org.jetbrains.compose.resources.stringResource

@Composable
fun DeleteTagConfirmDialog(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole layout is passed as AppAlertDialog's content slot, and the column centres its
    // children horizontally.
    AppAlertDialog(
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Spacing is read from LocalSpacing rather than hard-coded, so it follows whatever
                // values the theme supplies.
                VerticalSpacer(LocalSpacing.current.paddingX5)
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_delete_tag_dialog_title),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_delete_tag_dialog_text),
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX5)
                HorizontalDivider()
                // Each button Text has weight 0.5f, so the width left after the divider is split
                // evenly between Cancel and Accept. Arrangement.Start then has no free space left
                // to arrange.
                Row(
                    modifier = Modifier
                        .padding(bottom = LocalSpacing.current.paddingX2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // clickable comes before padding in the chain, so the vertical padding is part
                    // of the tap area and not just the text itself.
                    Text(
                        text = stringResource(CommonRes.string.button_cancel),
                        modifier = Modifier
                            .clickable(onClick = onCancelClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The divider gets an explicit sizeX14 height, so its length is fixed rather
                    // than left to the Row's constraints.
                    VerticalDivider(
                        modifier = Modifier.height(LocalSize.current.sizeX14)
                    )
                    // Accept uses the same modifiers and style as Cancel, so both halves look and
                    // respond alike; only the label and the callback differ.
                    Text(
                        text = stringResource(CommonRes.string.button_accept),
                        modifier = Modifier
                            .clickable(onClick = onConfirmClick)
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        },
        modifier = modifier
    )
}
