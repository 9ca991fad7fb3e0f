/*
 * Declares the device data layer's Koin module through annotations: component scanning picks up
 * annotated classes under the data package, while the two providers build the database once and
 * take its DAO from it.
 */
package com.belvavia.app.device.common.data.di

import android.app.Application

import com.belvavia.app.device.common.data.database.DeviceDatabase
import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.database.utils.getDatabaseBuilder

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
@ComponentScan("com.belvavia.app.device.common.data")
@Configuration
class DeviceCommonDataModule {

    @Single
    fun provideDeviceDatabase(context: Application): DeviceDatabase {
        // getDatabaseBuilder supplies the configured builder, and build creates the database
        // object that the single keeps.
        return getDatabaseBuilder(context).build()
    }

    @Single
    fun provideDeviceDao(database: DeviceDatabase): DeviceDao = database.deviceDao()
}
