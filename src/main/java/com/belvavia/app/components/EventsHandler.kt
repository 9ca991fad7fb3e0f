package com.belvavia.app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.components.event_dialogs.LocationDisabledDialog
import com.belvavia.app.components.event_dialogs.MonitoringAlreadyFinishDialog
import com.belvavia.app.components.event_dialogs.MonitoringDetailFinishDialog
import com.belvavia.app.components.event_dialogs.MonitoringDetailFinishErrorDialog
import com.belvavia.app.components.event_dialogs.MonitoringDeviceDisconnectedDialog
import com.belvavia.app.components.event_dialogs.MonitoringDeviceLeadOffDialog
import com.belvavia.app.components.event_dialogs.MonitoringDeviceNotFoundDialog
import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.routes.AppRoute

/**
 * Handles and displays different types of app event dialogs based on the current event and route.
 *
 * @param event The current [AppEvent] to be handled. Determines which dialog will be shown; nothing is shown when null.
 * @param route The current [AppRoute] of the app. Used to determine if certain dialogs should be skipped.
 * @param onDismissRequest Callback to be invoked when a dialog is dismissed, allowing state reset or closure.
 *
 * @see AppEvent
 * @see AppRoute
 *
 * Behavior:
 * - Skips showing the lead-off detected dialog if already on [MonitoringListRoute] or [MonitoringDetailRoute]
 *   and dismisses the event right away.
 */
@Composable
fun EventsHandler(
    event: AppEvent?,
    route: AppRoute?,
    onDismissRequest: () -> Unit
) {
    // True only for LeadOffDetected on one of the two monitoring routes. Any other event or route
    // falls through to the dialogs below.
    val shouldSkipLeadOffDialog = event == AppEvent.MonitoringEvents.LeadOffDetected &&
            (route == MonitoringListRoute || route == MonitoringDetailRoute)

    // Keyed on the flag so the dismissal fires once when it becomes true, not on every
    // recomposition. Calling the callback directly during composition would be a side effect.
    LaunchedEffect(shouldSkipLeadOffDialog) {
        if (shouldSkipLeadOffDialog) {
            onDismissRequest()
        }
    }

    // This return must stay after the LaunchedEffect. If it came earlier, the effect would never
    // start and the skipped event would never be dismissed.
    if (shouldSkipLeadOffDialog) return

    when (event) {
        AppEvent.MonitoringEvents.LocationDisabled -> {
            LocationDisabledDialog(onDismissRequest)
        }
        AppEvent.MonitoringEvents.DeviceDisconnected -> {
            MonitoringDeviceDisconnectedDialog(
                onDismissRequest = onDismissRequest
            )
        }
        AppEvent.MonitoringEvents.DeviceNotFound -> {
            MonitoringDeviceNotFoundDialog(
                onDismissRequest = onDismissRequest
            )
        }
        AppEvent.MonitoringEvents.FinishedError -> {
            MonitoringDetailFinishErrorDialog(
                onDismissRequest = onDismissRequest
            )
        }
        AppEvent.MonitoringEvents.FinishedSuccess -> {
            MonitoringDetailFinishDialog(
                onDismissRequest = onDismissRequest
            )
        }
        AppEvent.MonitoringEvents.FoundedDeviceAlreadyFinished -> {
            MonitoringAlreadyFinishDialog(
                onDismissRequest = onDismissRequest
            )
        }
        // Only reached off the monitoring routes, since the return above handles those.
        AppEvent.MonitoringEvents.LeadOffDetected -> {
            MonitoringDeviceLeadOffDialog(
                onDismissRequest = onDismissRequest
            )
        }
        // With no event, nothing is shown and the callback is never called.
        null -> Unit
    }
}
