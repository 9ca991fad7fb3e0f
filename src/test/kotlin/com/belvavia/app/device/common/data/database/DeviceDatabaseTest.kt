/*
 * Runs the device database under Robolectric. One test writes through the DAO, upserting, marking
 * offline and upserting again, and reads the device list back; the other hand-writes a version-2
 * file with the SQLite driver and opens it with the app's builder so the migrations run.
 */
package com.belvavia.app.device.common.data.database

import android.app.Application
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import com.belvavia.app.device.common.data.database.utils.getDatabaseBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Robolectric with a plain Application class and Conscrypt turned off.
 */
@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun upsertKeepsOneDeviceAndAReconnectBringsItBackOnline() = runBlocking {
        val db = getDatabaseBuilder(app).build()
        val dao = db.deviceDao()
        val start = LocalDateTime(2026, 3, 1, 10, 30)
        dao.upsertDevice(DeviceEntity("111111", "C6:AB:16:01:B2:07", "EviPatch-111111", start))
        dao.upsertDevice(DeviceEntity("123456", "C6:AB:16:01:E2:40", "EviPatch-123456", start))
        // After two upserts with different serials only the second device remains, so the table
        // holds a single device.
        assertEquals(listOf(DeviceEntity("123456", "C6:AB:16:01:E2:40", "EviPatch-123456", start)), dao.getAllDevices().first())

        // With one row the serial found is 123456; the !! fails the test if none is found.
        dao.setDeviceOffline(dao.getAnySerialOrNull()!!, true)
        // single() also fails if the offline update left more than one row.
        assertEquals(true, dao.getAllDevices().first().single().isOffline)
        // The same patch connected again: online, new address, the first start time kept.
        dao.upsertDevice(DeviceEntity("123456", "C6:AB:16:01:E2:41", "EviPatch-123456", LocalDateTime(2026, 3, 5, 9, 0)))
        assertEquals(listOf(DeviceEntity("123456", "C6:AB:16:01:E2:41", "EviPatch-123456", start)), dao.getAllDevices().first())
        db.close()
    }

    @Test
    fun migratesAVersion2DatabaseKeepingTheDevice() = runBlocking {
        // The file goes at the DATABASE_NAME path, which the builder must open for the row to
        // appear; mkdirs creates the folder first, as SQLite does not.
        val file = app.getDatabasePath(DATABASE_NAME).apply { parentFile!!.mkdirs() }
        BundledSQLiteDriver().open(file.absolutePath).apply {
            execSQL("CREATE TABLE device (serial TEXT NOT NULL PRIMARY KEY, address TEXT NOT NULL, name TEXT NOT NULL)")
            execSQL("CREATE TABLE device_status (serial TEXT NOT NULL PRIMARY KEY)")
            execSQL("CREATE TABLE device_info (serial TEXT NOT NULL PRIMARY KEY)")
            execSQL("INSERT INTO device VALUES ('123456', 'C6:AB:16:01:E2:40', 'EviPatch-123456')")
            // user_version is the schema version Room reads, so the builder treats this file as
            // version 2.
            execSQL("PRAGMA user_version = 2")
            close()
        }
        val db = getDatabaseBuilder(app).build()
        // The row survives the migration with a null start time, since the version-2 table had no
        // such column.
        assertEquals(listOf(DeviceEntity("123456", "C6:AB:16:01:E2:40", "EviPatch-123456", null)), db.deviceDao().getAllDevices().first())
        db.close()
    }
}
