/*
 * Shows a location-disabled alert driven by the status flow of the injected location manager,
 * collected with lifecycle awareness. The caller owns visibility: every exit goes through
 * onDismissRequest, whether it comes from a button, an outside tap or a status change away from
 * Disabled.
 */
package com.belvavia.app.components.event_dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatus

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.location_disabled_cancel
import obvalio.core.resources.generated.resources.location_disabled_message
import obvalio.core.resources.generated.resources.location_disabled_settings
import obvalio.core.resources.generated.resources.location_disabled_title

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
fun LocationDisabledDialog(
    onDismissRequest: () -> Unit,
) {
    val manager = koinInject<LocationManager>()
    // Null means no status has been emitted yet, which is distinct from every real status.
    val locationStatus by manager.statusManager.status.collectAsStateWithLifecycle(initialValue = null)

    // Close the dialog once location is known and no longer disabled
    LaunchedEffect(locationStatus) {
        // The null check keeps the dialog from closing itself before the first status arrives.
        if (locationStatus != null && locationStatus != LocationStatus.Disabled) {
            onDismissRequest()
        }
    }

    // Nothing is drawn while the status is null or any value other than Disabled.
    if (locationStatus != LocationStatus.Disabled) return

    // The dialog's own dismiss requests are forwarded unchanged to the caller.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                manager.statusManager.openSettings()
                onDismissRequest()
            }) {
                Text(stringResource(CommonRes.string.location_disabled_settings))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(CommonRes.string.location_disabled_cancel))
            }
        },
        title = { Text(stringResource(CommonRes.string.location_disabled_title)) },
        text = { Text(stringResource(CommonRes.string.location_disabled_message)) },
    )
}
