/*
 * Uses Koin annotations to declare a module that scans the BLE service implementation package and
 * exposes BleServicePlatform as BleService.
 */
package com.belvavia.app.ble_service.impl.di

import android.app.Application

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.ble_service.impl.platform.BleServicePlatform
import com.belvavia.app.logger.api.AppLogger

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.ble_service.impl")
class BleServiceModule {
    /**
     * Factory scope gives every injection a new instance, which holds only the application and the
     * logger.
     */
    @Factory
    fun provideBleServicePlatform(context: Application, logger: AppLogger): BleService {
        return BleServicePlatform(context, logger)
    }
}
