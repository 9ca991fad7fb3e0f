/*
 * Koin annotations turn this marker class into a module that scans the Android permission
 * implementation package.
 */
package com.belvavia.app.ble_manager.platform.impl_android.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module

@Module
@Configuration
@ComponentScan("com.belvavia.app.ble_manager.platform.impl_android")
class AndroidBluetoothPermissionModule
