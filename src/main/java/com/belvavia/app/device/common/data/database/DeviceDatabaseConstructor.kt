/*
 * Gives Room a new DeviceDatabase_Impl instance each time initialize is called.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.RoomDatabaseConstructor

object DeviceDatabaseConstructor : RoomDatabaseConstructor<DeviceDatabase> {
    override fun initialize(): DeviceDatabase = DeviceDatabase_Impl()
}
