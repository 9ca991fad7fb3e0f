/*
 * Two hidden functions, one over ScannerModule and one over a kable Scanner; both bodies throw
 * IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.device.scanner.impl.di.ScannerModule
import com.juul.kable.Scanner

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: ScannerModule): Unit {
  throw IllegalStateException("Stub!")
}

/**
 * Scanner<*> is star-projected, so this parameter accepts a Scanner with any type argument.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_belvavia_app_device_scanner_impl_di_ScannerModule__providePlatformScanner(contributed: Scanner<*>): Unit {
  throw IllegalStateException("Stub!")
}
