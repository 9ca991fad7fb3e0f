/*
 * Menu entries of the detail screen, each carrying the Compose string resource shown as its label.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

import obvalio.feature.monitoring.detail.impl.generated.resources.Res
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_debug_mode_text
import obvalio.feature.monitoring.detail.impl.generated.resources.measurement_stop_button_text

import org.jetbrains.compose.resources.StringResource

internal sealed class MonitoringDetailMenuItem(val textId: StringResource) {
    /**
     * Holds the checkbox state, so a changed check gives a new instance that is not equal to the
     * old one.
     */
    data class IsDebug(val isChecked: Boolean) : MonitoringDetailMenuItem(Res.string.measurement_debug_mode_text)
    data object StopRecord : MonitoringDetailMenuItem(Res.string.measurement_stop_button_text)
}
