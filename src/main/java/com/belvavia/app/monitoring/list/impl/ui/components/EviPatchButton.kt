/*
 * Renders a clickable card for a patch device, picking its color, captions, a body-contact badge
 * and a connection indicator from three inputs: the device's offline flag, a Kable connection
 * State and an optional device status. EviPatchButton works out two flags, isWarning and
 * isStatusStub, once and reuses them for the card color, image padding, trailing spacers and the
 * loader and arrow tint. The private BodyContactStatus draws the badge from the same inputs.
 * EviPatchButtonWithoutPermissions draws the same header with a fixed disconnected icon and a line
 * naming the awaited permission, and it takes no click. The preview shows that card waiting on
 * Bluetooth.
 */
package com.belvavia.app.monitoring.list.impl.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.loader.Loader
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.monitoring.list.impl.ui.models.MonitoringDeviceUiState
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import com.juul.kable.State

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_arrow_right
import obvalio.feature.monitoring.list.impl.generated.resources.Res
import obvalio.feature.monitoring.list.impl.generated.resources.evipatch_small
import obvalio.feature.monitoring.list.impl.generated.resources.ic_connected
import obvalio.feature.monitoring.list.impl.generated.resources.ic_disconnected
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_connecting
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_in_body
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_is_offline
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_not_in_body
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_not_in_body_hint
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_current_status
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_do_not_have_bluetooth_permissions
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_do_not_have_location_permissions
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_saved_connecting

import kotlin.NoWhenBranchMatchedException

/**
 * Colors follow a fixed precedence everywhere in this card: offline first, then warning, then the
 * primary light color. The trailing icon also depends on the Kable state, and the badge depends on
 * status.isOnBody.
 */
@Composable
fun EviPatchButton(
    modifier: Modifier = Modifier,
    device: MonitoringDeviceUiState,
    state: State?,
    status: EviDeviceStatus?,
    onClick: () -> Unit
) {
    // True only for an online device whose reported status says it is off the body. For example,
    // an offline device with isOnBody false gives false, so offline colors apply.
    val isWarning = status != null && !status.isOnBody && !device.isOffline
    // Marks an online device whose status has not arrived yet. In that case BodyContactStatus
    // draws nothing, and this flag adds larger image padding and one extra bottom spacer in its
    // place.
    val isStatusStub = status == null && !device.isOffline
    val shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)
    // The clip comes after the background so the click ripple stays inside the rounded shape.
    // IntrinsicSize.Min sets the row height to its tallest child, which lets the trailing Box fill
    // that height with fillMaxHeight.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = when {
                    // isWarning already excludes offline devices, so at most one of the first two
                    // branches can match.
                    device.isOffline -> LocalExtendedColors.current.errorLight
                    isWarning -> LocalExtendedColors.current.warningContainer
                    else -> LocalExtendedColors.current.primaryLight
                },
                shape = shape
            )
            .clip(shape)
            .animateContentSize()
            .clickable(onClick = onClick)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row's top alignment keeps the image, text column and icon box aligned on their upper
        // edges rather than centered.
        HorizontalSpacer(LocalSpacing.current.paddingX6)
        Image(
            painter = painterResource(Res.drawable.evipatch_small),
            contentDescription = null,
            modifier = Modifier.height(LocalSize.current.sizeX36).padding(vertical = if(isStatusStub) LocalSpacing.current.paddingX4 else LocalSpacing.current.paddingX3),
            contentScale = ContentScale.FillHeight
        )
        // Weight 1f gives the text column all width left over after the image and the icon box.
        // spacedBy adds the same gap between every child, including the spacers.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(LocalSpacing.current.paddingX4)
            Text(
                text = stringResource(
                    when {
                        // An offline device gets the saved caption. Every online device gets the
                        // current caption, whatever its Kable state.
                        device.isOffline -> Res.string.monitoring_saved_connecting
                        else -> Res.string.monitoring_current_connecting
                    }
                ),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleLarge
            )
            // The name is limited to one line and cut with an ellipsis, so long names do not
            // change the card height.
            Text(
                text = device.name,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = stringResource(Res.string.monitoring_current_status),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
            // When status is null, null is passed here. For an online device that makes the badge
            // disappear entirely, and for an offline device the offline badge is still drawn.
            BodyContactStatus(status?.isOnBody, device.isOffline)
            // Trace of the bottom spacing: an online device with no status gets this spacer and
            // the next one. An online or offline device with a status gets only this one. An
            // offline device with no status gets neither, leaving only the badge.
            if(status != null || !device.isOffline) {
                VerticalSpacer(LocalSpacing.current.paddingX4)
            }
            if(isStatusStub) {
                VerticalSpacer(LocalSpacing.current.paddingX4)
            }
        }
        // Horizontal padding separates the icons from the text column. Because the Box fills the
        // row's height, the arrow aligned to CenterEnd is placed relative to the full card height.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = LocalSpacing.current.paddingX6_5
                )
                .fillMaxHeight()
        ) {
            // No icon while the connection is neither established nor lost: a loader is shown instead
            val connectedImageVector = when {
                // The offline flag overrides the Kable state, so even State.Connected shows the
                // disconnected icon for an offline device. A null state, or any state other than
                // Connected or Disconnected, gives null here, and the loader is drawn instead.
                device.isOffline -> Res.drawable.ic_disconnected
                state is State.Disconnected -> Res.drawable.ic_disconnected
                state is State.Connected -> Res.drawable.ic_connected
                else -> null
            }
            // Both the icon and the loader are the same size and pinned to the top-start corner,
            // so switching between them does not move anything.
            if(connectedImageVector != null) {
                Image(
                    painter = painterResource(connectedImageVector),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(LocalSize.current.sizeX7)
                )
            } else Loader(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(LocalSize.current.sizeX7),
                color = when {
                    device.isOffline -> LocalExtendedColors.current.textTertiary
                    isWarning -> LocalExtendedColors.current.warningContainer
                    else -> LocalExtendedColors.current.primaryLight
                }
            )
            // The arrow is pushed below the status icon with top padding and tinted with the same
            // offline, warning and primary precedence as the card background. The offline case
            // uses textTertiary instead of errorLight.
            Image(
                painter = painterResource(CommonRes.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = LocalSpacing.current.paddingX9)
                    .size(LocalSize.current.sizeX5),
                colorFilter = ColorFilter.tint(when {
                    device.isOffline -> LocalExtendedColors.current.textTertiary
                    isWarning -> LocalExtendedColors.current.warningContainer
                    else -> LocalExtendedColors.current.primaryLight
                })
            )
        }
    }
}

/**
 * Draws a 52 dp badge with three outcomes: offline, on body, or off body. Offline takes priority
 * over the contact value, so an offline device with isOnBody true still shows the offline text on
 * the splash background.
 */
@Composable
private fun BodyContactStatus(isOnBody: Boolean?, isOffline: Boolean) {
    // An online device with unknown contact gets no badge at all. The caller's isStatusStub
    // spacing covers that gap.
    if(isOnBody == null && !isOffline) return
    // The padding comes before the background, so the tinted area is inset horizontally from the
    // column edges instead of spanning its full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(
                horizontal = LocalSpacing.current.paddingX3
            )
            .background(
                when {
                    // Each badge color is applied at reduced alpha, so the card color behind it
                    // stays partly visible.
                    isOffline -> LocalExtendedColors.current.splashBackground.copy(alpha = 0.4f)
                    isOnBody == true -> LocalExtendedColors.current.success.copy(alpha = 0.2f)
                    else -> LocalExtendedColors.current.warning.copy(alpha = 0.2f)
                },
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = when {
                // The text branches use the same order as the background branches, so the label
                // and the color always describe the same case.
                isOffline -> stringResource(Res.string.monitoring_current_is_offline)
                isOnBody == true -> stringResource(Res.string.monitoring_current_in_body)
                else -> stringResource(Res.string.monitoring_current_not_in_body)
                },
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
        // The hint is shown only for an online device that is off the body.
        if(isOnBody == false && !isOffline) {
            Text(
                text = stringResource(Res.string.monitoring_current_not_in_body_hint),
                color = MaterialTheme.colorScheme.tertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}


/**
 * A variant with a fixed primaryLight background, no click handler and no size animation. Its icon
 * is always the disconnected one. permissionState decides whether a status caption and a
 * permission message appear under the device name.
 */
@Composable
fun EviPatchButtonWithoutPermissions(
    modifier: Modifier = Modifier,
    device: MonitoringDeviceUiState,
    permissionState: UiState.PermissionState
) {
    val shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalExtendedColors.current.primaryLight,
                shape = shape
            )
            .clip(shape)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HorizontalSpacer(LocalSpacing.current.paddingX6)
        // The image gets smaller vertical padding than either padding used in EviPatchButton.
        Image(
            painter = painterResource(Res.drawable.evipatch_small),
            contentDescription = null,
            modifier = Modifier.height(LocalSize.current.sizeX36).padding(vertical = LocalSpacing.current.paddingX2),
            contentScale = ContentScale.FillHeight
        )
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
                VerticalSpacer(LocalSpacing.current.paddingX4)
                Text(
                    text = stringResource(Res.string.monitoring_current_connecting),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = device.name,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                )

            // With AllGranted, only the header, the name and the bottom spacer are shown.
            if(permissionState != UiState.PermissionState.AllGranted) {
                Text(
                    text = stringResource(Res.string.monitoring_current_status),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.tertiary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
                // Only WaitBluetooth and WaitLocation map to a message. Any other value that is
                // not AllGranted reaches the else branch and throws during composition, so callers
                // must pass only these three states.
                Text(
                    text = stringResource(
                        when (permissionState) {
                            UiState.PermissionState.WaitBluetooth -> Res.string.monitoring_do_not_have_bluetooth_permissions
                            UiState.PermissionState.WaitLocation -> Res.string.monitoring_do_not_have_location_permissions
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primaryContainer,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelMedium
                )


            }
            // This spacer closes the column in every permission state, on top of the spacedBy gap
            // after the last text.
            VerticalSpacer(LocalSpacing.current.paddingX3)
        }
        Box(
            modifier = Modifier
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = LocalSpacing.current.paddingX6_5
                )
                .fillMaxHeight()
        ) {

            // Permission state does not change the icon: it is always the disconnected one and
            // never a loader.
            Image(
                painter = painterResource(Res.drawable.ic_disconnected),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(LocalSize.current.sizeX7),
            )

        }
    }
}

/**
 * Shows the permission card for an online sample device waiting on Bluetooth, so the status
 * caption and the Bluetooth message are both visible.
 */
@Composable
private fun EviPatchButtonPreview() {
    AppTheme {
        EviPatchButtonWithoutPermissions(
            modifier = Modifier
                .padding(LocalSpacing.current.paddingX4),
            device = MonitoringDeviceUiState(
                name = "EV006308",
                isOffline = false
            ),
            permissionState = UiState.PermissionState.WaitBluetooth
        )
    }
}
