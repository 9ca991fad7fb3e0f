/*
 * Registers BleService as a factory that delegates to BleServiceModule's provider, with the
 * Application and AppLogger resolved from the graph.
 */
@file:JvmName("ComBelvaviaAppBle_serviceImplDiBleServiceModuleModuleKt")

package com.belvavia.app.ble_service.impl.di

import com.belvavia.app.ble_service.api.BleService

import org.koin.core.module.Module
import org.koin.dsl.module

fun BleServiceModule.module(): Module {
  return module {
    factory<BleService> {
      provideBleServicePlatform(
        context = get(),
        logger = get()
      )
    }
  }
}
