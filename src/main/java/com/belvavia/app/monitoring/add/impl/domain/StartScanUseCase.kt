/*
 * Contract for starting a device scan that reports its outcome through two navigation callbacks.
 */
package com.belvavia.app.monitoring.add.impl.domain

interface StartScanUseCase {
    operator fun invoke(id: String, navigateUp : () -> Unit, navigateToMeasurement: () -> Unit)
}
