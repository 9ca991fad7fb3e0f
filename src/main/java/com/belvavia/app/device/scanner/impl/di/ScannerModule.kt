/*
 * Koin module that scans the scanner implementation package for components and provides a Kable
 * scanner.
 */
package com.belvavia.app.device.scanner.impl.di

import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.belvavia.app.device.scanner.impl")
@Configuration
class ScannerModule {

  @Factory
  fun providePlatformScanner(): Scanner<PlatformAdvertisement> {
    return Scanner {
      filters {
        // Only advertisements that list the EviPatch service UUID pass this filter, so scans
        // return only EviPatch devices.
        match {
          this.services = listOf(
            EviDeviceType.EviPatch.uuid,
          )
        }
      }
    }
  }
}
