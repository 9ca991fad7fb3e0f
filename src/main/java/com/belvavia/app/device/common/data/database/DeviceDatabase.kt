/*
 * Room database type whose abstract accessor supplies the DAO for device storage.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.RoomDatabase
import com.belvavia.app.device.common.data.database.daos.DeviceDao

abstract class DeviceDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
}
