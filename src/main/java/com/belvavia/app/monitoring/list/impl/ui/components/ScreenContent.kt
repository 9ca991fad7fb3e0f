/*
 * Renders the monitoring list screen as one vertical column: a top bar with the screen title, a
 * central control, then a centred tutorial link. The central control is picked from two inputs,
 * whether state holds a device and whether permissionState is AllGranted, giving four cases. Every
 * click is sent upward through onAction as an Action value, and the composable keeps no state of
 * its own, so what it draws depends only on state.
 */
package com.belvavia.app.monitoring.list.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.monitoring.list.impl.ui.models.Action
import com.belvavia.app.monitoring.list.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_add_filled
import obvalio.feature.monitoring.list.impl.generated.resources.Res
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_add_button_title
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_screen_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

//region Компоненты

@Composable
fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar gets a fresh Modifier, so the caller's modifier applies only to the
        // surrounding Column.
        ObvalioTopAppBar(title = stringResource(Res.string.monitoring_screen_title), modifier = Modifier)
        VerticalSpacer(LocalSpacing.current.paddingX20)
        // Reading the device once into a local val lets the null check below smart-cast it to
        // non-null where it is passed as device.
        val device = state.device

        if (device == null)
            // With no device, only AllGranted yields a clickable add button that sends
            // OnAddNewClicked.
            when (state.permissionState) {
                UiState.PermissionState.AllGranted -> {
                    ObvalioBigButton(
                        text = stringResource(Res.string.monitoring_add_button_title),
                        onClick = {
                            onAction(Action.OnAddNewClicked)
                        },
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                        image = painterResource(CommonRes.drawable.ic_add_filled)
                    )
                }

                else -> {
                    // Any other permission state lands here. The disabled button takes no click
                    // handler, so no action can be sent, and its padding is paddingX2_5 rather
                    // than the paddingX4 used by the other buttons.
                    ObvalioBigDisabledButton(
                        text = "Не хватает разрешений",
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX2_5),
                    )
                }

            }

        else {
            when (state.permissionState) {
                UiState.PermissionState.AllGranted -> {
                    EviPatchButton(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                        device = device,
                        state = state.state,
                        status = state.status,
                        onClick = {
                            onAction(Action.OnDeviceClicked)
                        }
                    )
                }

                else -> {
                    // With a device present but permissions not all granted, the card receives the
                    // permission state and no onClick, so tapping it sends no action.
                    EviPatchButtonWithoutPermissions(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingX4),
                        device = device,
                        permissionState = state.permissionState
                    )
                }
            }
        }

        VerticalSpacer(LocalSpacing.current.paddingX20)

        // Aligning CenterHorizontally overrides the Column's Start alignment for this child only.
        TextButton(
            onClick = {
                onAction(Action.OnTutorialClick)
            },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text("Как это работает?")
        }

    }
}

//endregion
