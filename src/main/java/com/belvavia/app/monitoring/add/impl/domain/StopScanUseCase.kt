/*
 * Contract for stopping the running device scan, with no arguments or result.
 */
package com.belvavia.app.monitoring.add.impl.domain

interface StopScanUseCase {
    operator fun invoke()
}
