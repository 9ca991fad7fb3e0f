/*
 * A single hint binding the scanner manager implementation to its api type, with no file-level
 * suppression.
 */
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_device_scanner_impl_di_ScannerModule_single(
  contributed: com.belvavia.app.device.scanner.impl.ScannerManagerImpl,
  binding0: com.belvavia.app.device.scanner.api.ScannerManager,
): Unit = Unit
