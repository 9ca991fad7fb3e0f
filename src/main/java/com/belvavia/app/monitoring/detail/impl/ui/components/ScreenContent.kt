/*
 * Renders the monitoring detail screen in Compose from a UiState snapshot. Every tap is turned
 * into an Action and passed to onAction, so the caller owns the state, including whether the menu
 * is open. The only local state is the scroll position. The body switches between two layouts.
 * When isOffline is true, a non-scrolling column uses weighted spacers to place the disconnect and
 * reconnect buttons mid-screen. Otherwise a scrolling list shows readings, dates, contact and
 * device status. Debug mode adds an ECG chart sized in physical millimetres, its scale pickers,
 * and extra device fields.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.belvavia.app.common.ui.compose.density.rememberScreenMillimeter
import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.common.ui_components.top_bar.MenuButton
import com.belvavia.app.monitoring.detail.impl.ui.models.Action
import com.belvavia.app.monitoring.detail.impl.ui.models.EcgSpeedScale
import com.belvavia.app.monitoring.detail.impl.ui.models.EcgVoltageScale
import com.belvavia.app.monitoring.detail.impl.ui.models.MonitoringDetailMenuItem
import com.belvavia.app.monitoring.detail.impl.ui.models.UiState
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing
import com.juul.kable.State

import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_start_date_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_device_register_date_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_record_start_date_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_remains_date_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_finished_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_body_contact_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_body_contact_positive
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_body_contact_negative
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_disconnect_dialog_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_reconnect_dialog_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_not_on_body_title
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_not_on_body_message

import kotlinx.collections.immutable.toPersistentList

import org.jetbrains.compose.resources.stringResource

/**
 * Lays out a top bar above one content column, and the flags in state decide which rows appear.
 * For example, isComplete = true hides the menu and the remaining-time row and shows the finished
 * row instead. dropDownMenu is only read while the menu button is shown, which needs both
 * isComplete and isOffline to be false.
 */
@Composable
internal fun ScreenContent(
    state: UiState,
    dropDownMenu: Boolean,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier from the caller goes here, so the caller decides the screen's overall size. The
    // inner column can only divide up height that this outer column gives it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title, logo tap and back button are always present. Only the right-hand slot depends
        // on the state.
        ObvalioTopAppBar(
            title = stringResource(Res.string.measurement_title),
            modifier = Modifier,
            onLogoClicked = { onAction(Action.OnLogoClicked) },
            leftAction = {
                BackButton(
                    onClick = { onAction(Action.OnBackButtonClick) },
                )
            },
            rightAction = {
                if (!state.isComplete && !state.isOffline) {
                    // The button only reports a tap. Whether the menu opens depends on the caller
                    // sending back dropDownMenu = true.
                    MenuButton(
                        onClick = { onAction(Action.OnMenuButtonClick) },
                    )

                    // The menu is rebuilt on each recomposition by filtering state.menuItems.
                    // IsDebug entries are kept only while debug is showing. For example, items [X,
                    // IsDebug] with isDebugShowing = false become [X]. The filtered list is
                    // converted to a persistent list before it is passed in.
                    MonitoringDetailDropdownMenu(
                        expanded = dropDownMenu,
                        menuItems = state.menuItems
                            .filter(
                                predicate = {
                                    state.isDebugShowing || it !is MonitoringDetailMenuItem.IsDebug
                                }
                            )
                            .toPersistentList(),
                        onDismissRequest = { onAction(Action.OnMenuItemDismiss) },
                        onClick = { onAction(Action.OnMenuItemClick(it)) },
                        modifier = Modifier.padding(
                            horizontal = LocalSpacing.current.paddingX6,
                        )
                    )
                }
            },
        )

        // Offline mode skips verticalScroll. A scroll container measures its content with
        // unbounded height, which would leave the weighted Spacers below no leftover space to
        // share.
        Column(
            modifier = if (state.isOffline) Modifier.fillMaxWidth()
            else Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The warning banner is left out of the tree entirely in debug mode, so it does not
            // animate there either.
            if (!state.isDebugShowing) {
                // The banner shows only while the measurement is not complete, not offline and the
                // device is off the body. For example, with isOnBody = false and the other two
                // flags false it fades and expands in. Setting isOnBody to true fades and shrinks
                // it out.
                AnimatedVisibility(
                    visible = !(state.isComplete || state.isOnBody || state.isOffline),
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    content = contactWarningLambda,
                )
            }

            // Everything in this branch is a reading or status row, so offline mode shows none of
            // it.
            if (!state.isOffline) {
                // Only heart rate is drawn. rr, hrv and onHintClick are passed through but not
                // used by TopContent.
                TopContent(
                    heartRate = state.heartRate,
                    rr = state.rr,
                    hrv = state.hrv,
                    onHintClick = { onAction(Action.OnHintButtonClick(text = it)) },
                    modifier = Modifier.fillMaxWidth(),
                )

                // Receives this column's scope so it can centre its own children. It draws nothing
                // unless debug is showing and the measurement is not complete.
                MonitoringDetailDebugChart(this, state, onAction)

                // Separates the heading block (heart rate, or chart in debug mode) from the
                // progress bar.
                VerticalSpacer(LocalSpacing.current.paddingX12)

                // The hint button sends a fixed literal string rather than a string resource. The
                // caller decides how to show it.
                MonitoringDetailProgress(
                    value = state.progress,
                    onHintClick = {
                        onAction(
                            Action.OnHintButtonClick(
                                text = "Прогресс считается относительно 10 дневного замера"
                            )
                        )
                    },
                    modifier = Modifier.padding(
                        horizontal = LocalSpacing.current.paddingX5,
                    ),
                )

                // The same paddingX6 gap is repeated between every info row, so rows are evenly
                // spaced.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // Always shown while online. What it displays when monitoringStartAt is empty is
                // up to MonitoringDetailInfo.
                MonitoringDetailInfo(
                    label = stringResource(Res.string.measurement_start_date_title),
                    content = state.monitoringStartAt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                // Comes before the debug-only row, so the start-date row keeps its gap whether or
                // not that row appears.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // The device registration date is a debug-only detail. It carries its own trailing
                // spacer, so removing it leaves the spacing intact.
                if (state.isDebugShowing) {
                    // Uses the same full width and paddingX5 inset as the other rows, so labels
                    // line up.
                    MonitoringDetailInfo(
                        label = stringResource(Res.string.measurement_device_register_date_title),
                        content = state.deviceCreatedAt,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX5,
                            ),
                    )

                    // Belongs to the debug row above and disappears with it.
                    VerticalSpacer(LocalSpacing.current.paddingX6)
                }

                // The recording start date is shown in every online state, both during and after
                // the measurement.
                MonitoringDetailInfo(
                    label = stringResource(Res.string.measurement_record_start_date_title),
                    content = state.recordStartAt,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                // Sits before the conditional remaining-time row, so the record-start row always
                // has a gap below it.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // Remaining time only makes sense while the measurement runs. Once complete, the
                // finished row below takes its place.
                if (!state.isComplete) {
                    // timesRemain is shown as given, with no formatting here.
                    MonitoringDetailInfo(
                        label = stringResource(Res.string.measurement_remains_date_title),
                        content = state.timesRemain,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX5,
                            ),
                    )
                }

                // This gap is added even when the remaining-time row above was skipped.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // Shows either the finish time, or the live chunk and body-contact rows, never
                // both.
                if (state.isComplete) {
                    // The finish time replaces the body-contact row, because contact no longer
                    // matters once the measurement is done.
                    MonitoringDetailInfo(
                        label = stringResource(Res.string.measurement_finished_title),
                        content = state.finishedAt,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX5,
                            ),
                    )
                } else {
                    // The current chunk id is a debug-only field shown while recording is in
                    // progress.
                    if (state.isDebugShowing) {
                        // A null currentChunkId stays null through ?.toString() instead of
                        // becoming the text "null".
                        MonitoringDetailInfo(
                            label = "Текущий ChunkID",
                            content = state.currentChunkId?.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = LocalSpacing.current.paddingX5,
                                ),
                        )

                        // Belongs to the chunk row and is removed together with it.
                        VerticalSpacer(LocalSpacing.current.paddingX6)
                    }

                    // Both the text and the background colour follow isOnBody. On body it uses the
                    // success container colour, off body the warning container colour.
                    MonitoringDetailInfo(
                        label = stringResource(Res.string.measurement_body_contact_title),
                        content = if (state.isOnBody) {
                            // Resource text shown when the device reports contact with the body.
                            stringResource(Res.string.measurement_body_contact_positive)
                        } else {
                            // Resource text shown when there is no body contact. The background
                            // uses the same warning colour as the top banner.
                            stringResource(Res.string.measurement_body_contact_negative)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX5,
                            ),
                        contentBackground = if (state.isOnBody) LocalExtendedColors.current.successContainer
                        else LocalExtendedColors.current.warningContainer,
                    )
                }

                // Follows whichever branch ran above, so the recording row is always separated
                // from it.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // A Boolean shown with literal labels rather than resources.
                MonitoringDetailInfo(
                    label = "Идет запись?",
                    content = if (state.isRecording) "Да" else "Нет",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.paddingX5),
                )

                // Separates the recording row from the connection-state row.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // The when has no else branch. It compiles only because it covers each listed
                // State subtype plus null, so a new State subtype would have to be added here.
                MonitoringDetailInfo(
                    label = "Устройство",
                    content = when (state.deviceState) {
                        is State.Connected -> "Подключено"
                        is State.Connecting -> "Соединяется"
                        is State.Disconnected -> "Отключено"
                        is State.Disconnecting -> "Отключается"
                        // No connection state known yet is shown as a dash.
                        null -> "-"
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )
            }

            // Device details need an active connection and debug mode. The check sits outside the
            // !isOffline block, so it can also add rows to the offline layout.
            if ((state.deviceState is State.Connected) && state.isDebugShowing) {
                // The leading spacer separates these rows from the connection-state row above.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // Adds a percent sign only when a level exists. For example, 87 becomes "87 %",
                // and null stays null.
                MonitoringDetailInfo(
                    label = "Батарея",
                    content = state.batteryLevel?.let { "$it %" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                // Keeps the same rhythm between the debug device rows.
                VerticalSpacer(LocalSpacing.current.paddingX6)

                // info may be null before device details are read, and ?. then passes null
                // through.
                MonitoringDetailInfo(
                    label = "SystemID",
                    content = state.info?.systemId,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX6)

                MonitoringDetailInfo(
                    label = "Серийный номер",
                    content = state.info?.serialNumber,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX6)

                MonitoringDetailInfo(
                    label = "Версия железа",
                    content = state.info?.hardwareRevision,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )

                VerticalSpacer(LocalSpacing.current.paddingX6)

                MonitoringDetailInfo(
                    label = "Версия прошивки",
                    content = state.info?.firmwareRevision,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LocalSpacing.current.paddingX5,
                        ),
                )
            }

            // Offline: this weighted Spacer and the one at the bottom split the leftover height
            // equally, which centres the buttons vertically.
            if (state.isOffline) {
                // Weight 1 matches the bottom Spacer, so the two take equal halves of the free
                // height.
                Spacer(modifier = Modifier.weight(weight = 1F))
            } else {
                // Online: a fixed gap follows the last info row instead.
                VerticalSpacer(LocalSpacing.current.paddingX6)
            }

            // The disconnect button appears in both layouts. Its colours match ActionButton's
            // defaults but are passed explicitly.
            ActionButton(
                text = stringResource(Res.string.measurement_disconnect_dialog_title),
                textColor = MaterialTheme.colorScheme.tertiary,
                color = MaterialTheme.colorScheme.primary.copy(
                    alpha = .2f
                ),
                onClick = { onAction(Action.OnDisconnectButtonClick) },
            )

            // Reconnect is offered only while offline.
            if (state.isOffline) {
                VerticalSpacer(LocalSpacing.current.paddingX4)

                // Same look as disconnect, but it sends OnReconnectButtonClick.
                ActionButton(
                    text = stringResource(Res.string.measurement_reconnect_dialog_title),
                    textColor = MaterialTheme.colorScheme.tertiary,
                    color = MaterialTheme.colorScheme.primary.copy(
                        alpha = .2f
                    ),
                    onClick = { onAction(Action.OnReconnectButtonClick) },
                )
            }

            // The bottom half of the centring pair that starts above the disconnect button.
            if (state.isOffline) {
                // This Spacer's weight of 1 equals the upper Spacer's, so the leftover height is
                // split evenly.
                Spacer(modifier = Modifier.weight(weight = 1F))
            } else {
                // Online: a small fixed margin below the last button.
                VerticalSpacer(LocalSpacing.current.paddingX4)
            }
        }
    }
}

/**
 * Builds the heart-rate header row. Only heartRate is used; the other arguments are accepted but
 * not used here.
 */
@Composable
private fun TopContent(
    heartRate: String,
    rr: String,
    hrv: String,
    onHintClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier from the caller sets the width. The call site passes fillMaxWidth.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the heart-rate block all of the row's width.
        MonitoringDetailHeartRate(
            value = heartRate,
            modifier = Modifier.weight(1F),
        )
    }
}

/**
 * Builds the warning banner shown while the device is off the body: a bold title above a message
 * on a rounded warning-coloured card.
 */
@Composable
internal fun MonitoringDetailBodyContactWarning(
    modifier: Modifier = Modifier,
) {
    // One shape is used for both background and clip, so the fill and the clipped edge stay the
    // same.
    val shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)

    // height(IntrinsicSize.Min) makes the row only as tall as its children's minimum intrinsic
    // height.
    Row(
        modifier = modifier
            .background(
                color = LocalExtendedColors.current.warningContainer,
                shape = shape,
            )
            .clip(shape)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Weight 1 stretches the text column across the row. The padding keeps the text off the
        // card edges.
        Column(
            modifier = Modifier
                .weight(weight = 1F)
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = LocalSpacing.current.paddingX3,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses titleMedium forced to bold.
            Text(
                text = stringResource(Res.string.measurement_not_on_body_title),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.Bold,
                )
            )

            // A small gap between title and message.
            VerticalSpacer(LocalSpacing.current.paddingX1)

            // The message uses plain bodyMedium in the same colour as the title.
            Text(
                text = stringResource(Res.string.measurement_not_on_body_message),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Debug-only ECG section: a heading, a no-data note, a chart of fixed physical height, and radio
 * groups for speed and voltage scale. This function is not a ColumnScope extension, so it takes
 * scope explicitly to reach align.
 */
@Composable
private fun MonitoringDetailDebugChart(
    scope: ColumnScope,
    state: UiState,
    onAction: (Action) -> Unit
) {
    // The whole section is skipped outside debug mode and after completion.
    if (state.isDebugShowing && (!state.isComplete)) {
        // Data counts only when both the list is non-empty and the total sample count is above
        // zero. For example, points present with a count of 0 still shows "no data".
        val hasData = state.liveChartData.isNotEmpty() && state.totalChartSamplesCount > 0L

        // The three flags build on each other: connected, then recording while connected, then
        // also on the body.
        val isConnected = (state.deviceState is State.Connected)
        // Recording counts only while connected, so a stale isRecording flag cannot colour the
        // line by itself.
        val isRecording = isConnected && state.isRecording
        // The line is drawn in the primary colour only when all three hold, and in gray otherwise.
        val isChartEnabled = isRecording && state.isOnBody

        // Separates the chart section from the heart-rate row above.
        VerticalSpacer(LocalSpacing.current.paddingX6)

        // The heading is centred horizontally through the column scope.
        Text(
            text = "График",
            modifier = with(scope) {
                // align is only available inside ColumnScope, which is why with(scope) is needed
                // here.
                Modifier
                    .padding(
                        horizontal = LocalSpacing.current.paddingX4,
                    )
                    .align(Alignment.CenterHorizontally)
            },
            color = MaterialTheme.colorScheme.tertiary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge,
        )

        // The note is added above the chart and does not replace it. The chart is still composed
        // with empty data.
        if (!hasData) {
            // A small gap between the heading and the note.
            VerticalSpacer(LocalSpacing.current.paddingX2)

            // The note uses onBackground at 60% alpha, so it reads as secondary text.
            Text(
                text = "Нет данных",
                modifier = with(scope) {
                    // Centred the same way as the heading, through the passed scope.
                    Modifier
                        .padding(
                            horizontal = LocalSpacing.current.paddingX4,
                        )
                        .align(Alignment.CenterHorizontally)
                },
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The chart's spacing is the same whether or not the note is shown.
        VerticalSpacer(LocalSpacing.current.paddingX6)

        // The chart is 60 mm of physical screen height
        val screenMillimeter = rememberScreenMillimeter()
        // Pixels per millimetre times 60 gives pixels, and toDp divides by density. For example,
        // 16 px/mm gives 960 px, which is 320 dp at density 3.
        val chartHeight = with(LocalDensity.current) {
            (screenMillimeter.yPixelsInMillimeter * 60F).toDp()
        }

        // The sample rate is fixed at 200 Hz. Both scales come from the state. Tapping the chart
        // toggles chartEditEnabled through OnChartEditEnabledChanged. Because clickable comes
        // after padding, the side padding is not tappable.
        MonitoringDetailLineChart(
            points = state.liveChartData,
            totalSamplesCount = state.totalChartSamplesCount,
            sampleRateHz = 200,
            speedScale = state.ecgSpeedScale,
            voltageScale = state.ecgVoltageScale,
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .padding(
                    horizontal = LocalSpacing.current.paddingX6,
                )
                .clickable(onClick = { onAction(Action.OnChartEditEnabledChanged) }),
            lineColor = if (isChartEnabled) MaterialTheme.colorScheme.primary else Color.Gray,
            isOnBody = state.isOnBody,
        )

        // The scale pickers appear only after a chart tap has switched editing on.
        if (state.chartEditEnabled) {
            // The pickers get their own padded column with the same paddingX4 inset as the
            // heading.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.paddingX4,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A small gap between the chart and the picker titles.
                VerticalSpacer(LocalSpacing.current.paddingX2)

                // The heading for the speed radio group.
                Text(
                    text = "Скорость",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )

                // FlowRow wraps the options onto new lines when they do not fit the width.
                FlowRow {
                    // One radio option is created for every EcgSpeedScale entry, in declaration
                    // order.
                    EcgSpeedScale.entries.forEach { scale ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Selection is equality with the current scale, so exactly one option
                            // is selected when state.ecgSpeedScale is one of the entries.
                            RadioButton(
                                selected = (state.ecgSpeedScale == scale),
                                onClick = { onAction(Action.OnEcgSpeedScaleChanged(scale)) },
                            )

                            // Fixed gap between the radio button and its label.
                            HorizontalSpacer(LocalSpacing.current.paddingX2)

                            // toInt truncates the value. For example, a 12.5 mm/s scale would be
                            // labelled 12.
                            Text(
                                text = "${scale.mmPerSecond.toInt()} мм/с",
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }

                // Separates the speed group from the voltage group.
                VerticalSpacer(LocalSpacing.current.paddingX4)

                // The heading for the voltage radio group.
                Text(
                    text = "Вольтаж",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )

                // The voltage options are listed by hand, which fixes both their order and which
                // ones are offered.
                val items = listOf(
                    EcgVoltageScale.Fixed.Mm5,
                    EcgVoltageScale.Fixed.Mm10,
                    EcgVoltageScale.Fixed.Mm20,
                    EcgVoltageScale.Auto,
                )

                // Wraps the voltage options the same way as the speed group.
                FlowRow {
                    // Each option is a radio button followed by a label, built in the order of
                    // items.
                    items.forEach { scale ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Selection compares each option to the current ecgVoltageScale by
                            // equality.
                            RadioButton(
                                selected = (state.ecgVoltageScale == scale),
                                onClick = { onAction(Action.OnEcgVoltageScaleChanged(scale)) },
                            )

                            // The same spacing as in the speed group.
                            HorizontalSpacer(LocalSpacing.current.paddingX2)

                            // Fixed scales show mmPerMv truncated to an integer. Auto shows a
                            // literal label.
                            Text(
                                text = when (scale) {
                                    is EcgVoltageScale.Fixed -> "${scale.mmPerMv.toInt()} мм/мВ"
                                    // Auto has no mmPerMv value, so it gets its own branch.
                                    EcgVoltageScale.Auto -> "Авто"
                                },
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A full-width rounded button that shows centred text. As a ColumnScope extension it can centre
 * itself in the parent column.
 */
@Composable
private fun ColumnScope.ActionButton(
    text: String,
    textColor: Color = MaterialTheme.colorScheme.tertiary,
    color: Color = MaterialTheme.colorScheme.primary.copy(alpha = .2F),
    onClick: () -> Unit,
) {
    // One shape for background and clip, so the ripple is clipped to the rounded corners.
    val shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2_5)

    // Modifier order matters here. The first padding is an outer margin, then comes the coloured
    // background, then the clip and the click area. The second padding is inner space around the
    // text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalSpacing.current.paddingX6,
            )
            .background(
                color = color,
                shape = shape,
            )
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = LocalSpacing.current.paddingX4,
                vertical = LocalSpacing.current.paddingX4,
            )
            .align(Alignment.CenterHorizontally),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart, so the label sits in the middle of the
        // button.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
