/*
 * Koin wiring for the scanner. ScannerManagerImpl is registered as a singleton under
 * ScannerManager, with its dependencies resolved from the container. The Kable Scanner is
 * registered as a factory.
 */
package com.belvavia.app.device.scanner.impl.di

import com.belvavia.app.device.scanner.api.ScannerManager
import com.belvavia.app.device.scanner.impl.ScannerManagerImpl
import com.belvavia.app.di.domain.DispatcherIo
import com.juul.kable.Scanner
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

fun ScannerModule.module(): Module = module {

  buildSingle(ScannerManagerImpl::class, null, {
    ScannerManagerImpl(
      dispatcherIo = get(typeQualifier(DispatcherIo::class)),
      scanner = get(),
      locationManager = get(),
      checkDeviceCanBeConnected = get(),
      logger = get(),
    )
  }).bind(ScannerManager::class)

  // The factory scope builds a new Scanner on every resolution, using the ScannerModule provider.
  buildFactory(Scanner::class, null) {
    providePlatformScanner()
  }
}
