/*
 * Builds the Koin module for BleManagerModule in code. Each definition fills its constructor
 * arguments with get(), in parameter order, from whatever the container already provides.
 */
@file:JvmName("ComBelvaviaAppBle_managerImplDiBleManagerModuleModuleKt")

package com.belvavia.app.ble_manager.impl.di

import com.belvavia.app.ble_manager.api.BluetoothManager
import com.belvavia.app.ble_manager.api.status.BluetoothStatusManager
import com.belvavia.app.ble_manager.impl.BluetoothManagerImpl
import com.belvavia.app.ble_manager.impl.ui.BluetoothManagerViewModel
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

fun BleManagerModule.module(): Module = module {
    // One BluetoothManagerImpl is shared, and it can also be resolved through the BluetoothManager
    // interface.
    buildSingle(BluetoothManagerImpl::class, null, { BluetoothManagerImpl(get()) }).bind(BluetoothManager::class)
    // Binding to BaseViewModel lets this view model also be resolved through its base type.
    buildViewModel(BluetoothManagerViewModel::class, null) {
        // The dispatcher is resolved with the DispatcherIo qualifier
        BluetoothManagerViewModel(get(), get(typeQualifier(DispatcherIo::class)), get(), get(), get(), get())
    }.bind(BaseViewModel::class)
    // Delegates to the @Single provider function, so the status manager is a singleton typed as
    // the interface.
    buildSingle(BluetoothStatusManager::class, null, { provideBluetoothStatusManagerPlatform(get(), get(), get()) })
}
