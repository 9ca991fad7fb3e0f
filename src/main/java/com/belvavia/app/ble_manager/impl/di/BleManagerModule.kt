/*
 * Declares a Koin module that supplies the Android Bluetooth status implementation and scans the
 * ble_manager.impl package for further annotated components.
 */
package com.belvavia.app.ble_manager.impl.di

import android.app.Application

import com.belvavia.app.ble_manager.api.status.BluetoothStatusManager
import com.belvavia.app.ble_manager.impl.platform.BluetoothStatusManagerPlatform
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.logger.api.AppLogger

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

/**
 * The module() extension in BleManagerModuleExt.kt turns this class's provider into a Koin
 * definition.
 */
@Configuration
@Module
@ComponentScan("com.belvavia.app.ble_manager.impl")
class BleManagerModule {

    /**
     * The platform class is exposed only as BluetoothStatusManager, and as one shared instance.
     */
    @Single
    fun provideBluetoothStatusManagerPlatform(
        context: Application,
        logger: AppLogger,
        bluetoothPermissionPlatform: BluetoothPermissionPlatform
    ): BluetoothStatusManager =
        BluetoothStatusManagerPlatform(context, logger, bluetoothPermissionPlatform)

}
