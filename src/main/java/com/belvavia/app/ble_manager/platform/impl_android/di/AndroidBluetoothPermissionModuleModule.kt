/*
 * Builds the Koin module for the Bluetooth permission layer, registering a data holder, a platform
 * implementation and a permission requester as singletons. Each singleton is created lazily on
 * first request and then shared. The platform implementation depends on the holder and the
 * requester, so all three must resolve from the same container.
 */
@file:JvmName("ComBelvaviaAppBle_managerPlatformImpl_androidDiAndroidBluetoothPermissionModuleModuleKt")

package com.belvavia.app.ble_manager.platform.impl_android.di

import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionDataHolder
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.ble_manager.platform.impl_android.BluetoothPermissionDataHolderImpl
import com.belvavia.app.ble_manager.platform.impl_android.BluetoothPermissionPlatformImpl
import com.belvavia.app.ble_manager.platform.impl_android.PermissionRequester

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun AndroidBluetoothPermissionModule.module(): Module {
  return module {
      // One shared holder means the platform and any other BluetoothPermissionDataHolder consumer
      // see the same state.
      single { BluetoothPermissionDataHolderImpl() } bind BluetoothPermissionDataHolder::class
      single {
          // Each argument is resolved by type with get(); a missing application, activity or
          // logger binding fails when this single is first created.
          BluetoothPermissionPlatformImpl(
              app = get(),
              activity = get(),
              requester = get(),
              logger = get(),
              bluetoothPermissionDataHolder = get(),
          )
      } bind BluetoothPermissionPlatform::class
      single { PermissionRequester(activity = get(), logger = get()) }
  }
}
