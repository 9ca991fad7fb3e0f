/*
 * Shows a bottom banner across the full-size box whenever the network is unavailable or a VPN is
 * enabled, sliding it up from below and back down over 250 ms. The banner text is built from one
 * or both string resources, joined by a newline. The banner's pointer handler absorbs touches, and
 * its bottom padding keeps the text above the navigation bar and keyboard.
 */
package com.belvavia.app.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.no_internet_error
import obvalio.core.resources.generated.resources.vpn_enabled
import org.jetbrains.compose.resources.stringResource

@Composable
fun NetworkStatusHandler(
    isNetworkAvailable: Boolean,
    isVpnEnabled: Boolean,
    modifier: Modifier = Modifier
) {
	Box(
		modifier = modifier
			.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {
		// Either flag alone shows the banner, so a working network with a VPN on still displays
		// it.
		AnimatedVisibility(
			modifier = Modifier.align(Alignment.BottomStart),
			visible = !isNetworkAvailable || isVpnEnabled,
			enter = slideIn(tween(250)) {
				// Offsetting by the banner's own height starts it just below its bottom-aligned
				// position, so it rises from off-screen; exit reverses this.
				IntOffset(0, it.height)
			},
			exit = slideOut(tween(250)) {
				IntOffset(0, it.height)
			}
		) {
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.background(
						color = MaterialTheme.colorScheme.errorContainer,
						shape = RoundedCornerShape(
							topStart = LocalCornerRadii.current.cornersX7_5,
							topEnd = LocalCornerRadii.current.cornersX7_5,
						)
					)
					// Keeps touches on the banner from reaching the content underneath
					.pointerInput(Unit) {
						awaitPointerEventScope {
							// The loop never exits by itself; with key Unit it runs until the
							// banner leaves composition.
							while (true) {
								awaitPointerEvent()
							}
						}
					},
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				VerticalSpacer(LocalSpacing.current.paddingX2)
				// takeIf yields null for an inactive condition, and listOfNotNull drops it. If
				// both flags are set, the VPN line comes first. While sliding out after both
				// clear, the text becomes an empty string.
				val text = listOfNotNull(
					CommonRes.string.vpn_enabled.takeIf { isVpnEnabled },
					CommonRes.string.no_internet_error.takeIf { !isNetworkAvailable }
				).map { stringResource(it) }.joinToString("\n")
				Text(
					text = text,
					modifier = Modifier.fillMaxWidth(),
					color = LocalExtendedColors.current.white,
					textAlign = TextAlign.Center,
					style = MaterialTheme.typography.bodyMedium
				)
				VerticalSpacer(LocalSpacing.current.paddingX2)
				// This spacer grows by the navigation bar and keyboard insets, lifting the text
				// clear of them.
				Spacer(Modifier.navigationBarsPadding().imePadding())
			}
		}
	}
}
