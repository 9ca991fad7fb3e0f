/*
 * Scans for BLE advertisements for a set time, 10 seconds by default, and can look up one device
 * by serial within a time limit.
 */
package com.belvavia.app.device.scanner.api

import com.juul.kable.Advertisement
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

interface ScannerManager {

  /**
   * Every parameter has a default, so callers pass only the callbacks they need.
   */
  fun startScan(
    forTime: Duration = SCAN_DURATION_SECONDS,
    onError: (Throwable) -> Unit = {},
    onComplete: (Throwable?) -> Unit = {},
    collected: suspend (Advertisement) -> Unit = {},
  )

  fun stopScan()

  suspend fun findDevice(
    // Duration for wait time
    forTime: Duration,
    // Device serial number
    serial: String,
  ): Advertisement?

  companion object {

    val SCAN_DURATION_SECONDS = 10.seconds
  }
}
