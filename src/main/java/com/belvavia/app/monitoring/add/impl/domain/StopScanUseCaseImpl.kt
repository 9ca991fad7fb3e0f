/*
 * Stops the device scan by delegating to ScannerManager; Koin keeps one shared instance bound to
 * StopScanUseCase.
 */
package com.belvavia.app.monitoring.add.impl.domain

import com.belvavia.app.device.scanner.api.ScannerManager
import org.koin.core.annotation.Single

@Single(binds = [StopScanUseCase::class])
class StopScanUseCaseImpl(private val scannerManager: ScannerManager): StopScanUseCase {
    override operator fun invoke() {
        scannerManager.stopScan()
    }
}
