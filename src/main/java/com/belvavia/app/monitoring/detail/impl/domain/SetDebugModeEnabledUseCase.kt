/*
 * Suspending contract for switching the monitoring-detail debug mode on or off.
 */
package com.belvavia.app.monitoring.detail.impl.domain

interface SetDebugModeEnabledUseCase {
    suspend operator fun invoke(isEnabled: Boolean)
}
