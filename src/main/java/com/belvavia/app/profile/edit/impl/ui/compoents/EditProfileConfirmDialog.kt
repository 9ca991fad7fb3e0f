/*
 * Builds the confirmation dialog for profile editing: a centered title and message, a horizontal
 * divider, then a row with cancel and accept labels split by a vertical divider. The caller
 * supplies both strings and two callbacks. Tapping a label only invokes its callback, so any
 * closing or saving is left to the caller. Spacing and sizes are read from the LocalSpacing and
 * LocalSize composition locals.
 */
package com.belvavia.app.profile.edit.impl.ui.compoents

import androidx.compose.foundation.clickable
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

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier parameter goes only to AppAlertDialog; every inner element starts from a fresh
 * Modifier, so the caller's modifier never reaches the text or buttons.
 */
@Composable
fun EditProfileConfirmDialog(
    title: String,
    text: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content lambda is passed as the first positional argument, and the two labels are the
    // only actions wired in this code.
    AppAlertDialog(
        {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title and message get paddingX5 above and below as a block and paddingX2
                // between them.
                VerticalSpacer(LocalSpacing.current.paddingX5)
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX2)
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                VerticalSpacer(LocalSpacing.current.paddingX5)
                HorizontalDivider()
                // Each label has weight 0.5f, so the two split the row width evenly whatever their
                // text length.
                Row(
                    modifier = Modifier.padding(
                        bottom = LocalSpacing.current.paddingX2
                    )
                ) {
                    // Because clickable comes before padding, the tap area includes the paddingX5
                    // vertical padding and not just the text.
                    Text(
                        text = stringResource(CommonRes.string.button_cancel),
                        modifier = Modifier
                            .clickable { onCancelClick() }
                            .padding(vertical = LocalSpacing.current.paddingX5)
                            .weight(0.5f),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The divider has a fixed sizeX14 height rather than matching the labels'
                    // measured height.
                    VerticalDivider(modifier = Modifier.height(LocalSize.current.sizeX14))
                    // Same layout as the cancel label; only the string resource and the callback
                    // differ.
                    Text(
                        text = stringResource(CommonRes.string.button_accept),
                        modifier = Modifier
                            .clickable { onConfirmClick() }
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
