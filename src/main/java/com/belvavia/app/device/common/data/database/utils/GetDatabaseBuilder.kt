package com.belvavia.app.device.common.data.database.utils

import android.app.Application
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.belvavia.app.device.common.data.database.DATABASE_NAME
import com.belvavia.app.device.common.data.database.DeviceDatabase
import com.belvavia.app.device.common.data.database.DeviceDatabaseConstructor
import kotlinx.coroutines.Dispatchers

/**
 * The database file lives in the app's database folder; SQLite itself comes bundled with the driver.
 */
fun getDatabaseBuilder(context: Application): RoomDatabase.Builder<DeviceDatabase> {
    val dbFile = context.getDatabasePath(DATABASE_NAME)
    return Room.databaseBuilder<DeviceDatabase>(
        context = context,
        name = dbFile.absolutePath,
        factory = { DeviceDatabaseConstructor.initialize() },
    )
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
}
