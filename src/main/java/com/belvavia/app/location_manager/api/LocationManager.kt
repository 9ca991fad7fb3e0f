/*
 * Public entry point for location handling: a composable that drives permission dialogs, plus
 * access to location status.
 */
package com.belvavia.app.location_manager.api

import androidx.compose.runtime.Composable

import com.belvavia.app.location_manager.api.status.LocationStatusManager

/**
 * Интерфейс для управления geo-локацией
 * */
interface LocationManager {

    @Composable
    fun LocationPermissionComponent()
    val statusManager: LocationStatusManager
}
