/*
 * Reads and writes the device table through Room. upsertDevice runs an ignore-on-conflict insert
 * and then, in one transaction, either updates the row by serial or deletes every other row.
 * Device lists reach observers as a Flow.
 */
package com.belvavia.app.device.common.data.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belvavia.app.device.common.data.database.entities.DeviceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

@Dao
interface DeviceDao {
    /**
     * IGNORE makes a conflicting insert return -1 rather than throw, which upsertDevice uses to
     * tell new rows from existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertDevice(device: DeviceEntity): Long

    /**
     * isOffline is left untouched here, so an upsert keeps a device's offline flag.
     */
    @Query("""
        UPDATE device
        SET address = :address,
            startRecording = :startRecording,
            name = :name
        WHERE serial = :serial
    """)
    suspend fun updateDevice(
        serial: String,
        address: String,
        name: String,
        startRecording: LocalDateTime?)

    // An existing device is updated in place; a newly inserted one replaces all other devices.
    @Transaction
    suspend fun upsertDevice(device: DeviceEntity) {
        val newRowId = insertDevice(device)

        // -1 means no row was inserted because of a conflict.
        if (newRowId == -1L)
            updateDevice(device.serial, device.address, device.name, device.startRecording)
        else
            deleteAllDevices(excludeSerial = device.serial)
    }

    /**
     * Room emits a fresh list whenever the device table changes.
     */
    @Query("SELECT * FROM device")
    fun getAllDevices(): Flow<List<DeviceEntity>>

    /**
     * With no ORDER BY, any stored serial may come back, or null when the table is empty.
     */
    @Query("SELECT serial FROM device LIMIT 1")
    suspend fun getAnySerialOrNull(): String?

    @Query("DELETE FROM device WHERE serial != :excludeSerial")
    suspend fun deleteAllDevices(excludeSerial: String = "")

    @Query("UPDATE device SET isOffline = :isOffline WHERE serial = :serial")
    suspend fun setDeviceOffline(
        serial: String,
        isOffline: Boolean
    )
}
