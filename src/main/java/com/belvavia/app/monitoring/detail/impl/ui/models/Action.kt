/*
 * Lists every user intent the monitoring detail screen can raise; because the interface is sealed,
 * a when over Action needs no else branch, and events without a payload are data objects, so any
 * two instances compare equal.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

internal sealed interface Action {
    data object Clear : Action
    data class OnEcgSpeedScaleChanged(val speedScale: EcgSpeedScale) : Action
    data class OnChartHeightChanged(val height: Float) : Action
    data class OnEcgVoltageScaleChanged(val voltageScale: EcgVoltageScale) : Action
    /**
     * These toggles carry no value, so whatever handles them must flip the state it already holds.
     */
    data object OnAutoHeightCheckedChanged : Action
    data object OnChartEditEnabledChanged : Action
    data object OnBackButtonClick : Action
    data class OnHintButtonClick(val text: String) : Action
    data object OnLogoClicked : Action
    data object OnMenuButtonClick : Action
    data object OnMenuItemDismiss : Action
    data class OnMenuItemClick(val menuItem: MonitoringDetailMenuItem) : Action
    data object OnDisconnectButtonClick : Action
    data object OnDisconnectDialogAcceptButtonClick : Action
    data object OnDisconnectDialogRejectButtonClick : Action
    data object OnReconnectButtonClick : Action
    data object OnStopDialogAcceptButtonClick : Action
    data object OnStopDialogRejectButtonClick : Action
}
