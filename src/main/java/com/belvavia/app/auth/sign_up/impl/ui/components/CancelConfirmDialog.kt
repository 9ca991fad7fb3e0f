/*
 * Shows a confirmation dialog for cancelling sign-up: a centered message above a divider and a row
 * of two equal-width tappable labels. The left label calls onReject and the right, red one calls
 * onAccept. The dismiss request passed to AppAlertDialog does nothing, so the dialog stays until
 * the caller stops showing it after one of those callbacks.
 */
package com.belvavia.app.auth.sign_up.impl.ui.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.core.resources.generated.resources.button_interrupt
import obvalio.feature.auth.sign_up.impl.generated.resources.Res
import obvalio.feature.auth.sign_up.impl.generated.resources.register_cancel_confirm_dialog_text

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CancelConfirmDialog(
	modifier: Modifier = Modifier,
	onAccept: () -> Unit,
	onReject: () -> Unit,
) {
	// remember keeps the same empty lambda across recompositions, so AppAlertDialog always gets a
	// stable callback. Ignoring dismiss requests means the user has to pick one of the two labels.
	val onDismiss = remember {
		{ }
	}
	AppAlertDialog(
		content = {
			Column(horizontalAlignment = Alignment.CenterHorizontally) {
				VerticalSpacer(LocalSpacing.current.paddingX12)

				Text(
					text = stringResource(Res.string.register_cancel_confirm_dialog_text),
					color = MaterialTheme.colorScheme.tertiary,
					style = MaterialTheme.typography.titleLarge,
					textAlign = TextAlign.Center,
				)

				VerticalSpacer(LocalSpacing.current.paddingX7_5)

				HorizontalDivider()

				Row(Modifier.padding(bottom = LocalSpacing.current.paddingX2)) {
					// weight(0.5f) on both labels splits the row width evenly. clickable comes
					// before padding, so the vertical padding is part of the touch area.
					Text(
						modifier = Modifier
							.clickable(onClick = onReject)
							.padding(vertical = LocalSpacing.current.paddingX5)
							.weight(0.5f),
						text = stringResource(CommonRes.string.button_cancel),
						color = MaterialTheme.colorScheme.primary,
						style = MaterialTheme.typography.titleLarge,
						textAlign = TextAlign.Center,
					)

					// The divider gets an explicit height from LocalSize, which sets how tall the
					// separator between the two labels is drawn.
					VerticalDivider(Modifier.height(LocalSize.current.sizeX14))

					// Confirms the interruption through onAccept. Its red color sets it apart from
					// the primary-colored cancel label.
					Text(
						modifier = Modifier
							.clickable(onClick = onAccept)
							.padding(vertical = LocalSpacing.current.paddingX5)
							.weight(0.5f),
						text = stringResource(CommonRes.string.button_interrupt),
						color = Color.Red,
						style = MaterialTheme.typography.titleLarge,
						textAlign = TextAlign.Center,
					)
				}
			}
		},
		onDismissRequest = onDismiss,
		modifier = modifier,
	)
}
