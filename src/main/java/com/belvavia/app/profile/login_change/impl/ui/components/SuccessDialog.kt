/*
 * Shows a confirmation dialog after a login email or phone has been changed, built on
 * AppAlertDialog. The caller controls when it appears, and the only way out is tapping the OK
 * label, which calls onDismiss. The caller must respond by removing the dialog from composition.
 */
package com.belvavia.app.profile.login_change.impl.ui.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_ok

import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier goes to AppAlertDialog as a whole, not to the inner Column. isEmail only
 * selects the title text.
 */
@Composable
fun SuccessDialog(
    modifier: Modifier = Modifier.Companion,
    isEmail: Boolean,
    onDismiss: () -> Unit
) {
    AppAlertDialog(
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(height = LocalSpacing.current.paddingX12)
                // The title is one of two fixed literals: true gives the email wording, false the
                // phone wording. Unlike the OK label, it is not looked up through string
                // resources.
                Text(
                    text = if (isEmail) "Email изменен" else "Телефон изменен",
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Companion.Center
                )
                VerticalSpacer(height = LocalSpacing.current.paddingX7_5)

                // The divider separates the title block from the action row, as in a standard
                // alert layout.
                HorizontalDivider()

                Row(
                    modifier = Modifier.Companion.padding(
                        bottom = LocalSpacing.current.paddingX2
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Companion.Top
                ) {
                    // clickable comes first in the modifier chain, so it wraps the padding and
                    // fillMaxWidth. The tappable area therefore spans the full row width plus the
                    // vertical padding, not just the glyphs.
                    Text(
                        text = stringResource(CommonRes.string.button_ok),
                        modifier = Modifier.Companion
                            .clickable(onClick = onDismiss)
                            .padding(
                                vertical = LocalSpacing.current.paddingX5
                            )
                            .fillMaxWidth(),
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Companion.Center
                    )
                }
            }
        },
        // The dialog closes only through the OK button
        onDismissRequest = remember { {} },
        modifier = modifier
    )
}
