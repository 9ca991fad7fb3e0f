/*
 * Three hidden functions keyed to DeviceCommonDataModule, DeviceDao and DeviceDatabase; Kotlin
 * source cannot call any of them, and each body throws IllegalStateException.
 */
package org.koin.plugin.hints

import androidx.room3.RoomDatabase

import com.belvavia.app.device.common.data.database.DeviceDatabase
import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.di.DeviceCommonDataModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: DeviceCommonDataModule): Unit {
  throw IllegalStateException("Stub!")
}

/**
 * Takes only the DeviceDao type; its name carries the module's package path plus provideDeviceDao.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_belvavia_app_device_common_data_di_DeviceCommonDataModule__provideDeviceDao(contributed: DeviceDao): Unit {
  throw IllegalStateException("Stub!")
}

/**
 * Lists DeviceDatabase and, as binding0, RoomDatabase from androidx.room3; the body throws like
 * the other two.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_belvavia_app_device_common_data_di_DeviceCommonDataModule__provideDeviceDatabase(contributed: DeviceDatabase, binding0: RoomDatabase): Unit {
  throw IllegalStateException("Stub!")
}
