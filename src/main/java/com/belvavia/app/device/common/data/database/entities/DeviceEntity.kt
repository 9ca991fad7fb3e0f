/*
 * Room table row for one device, keyed by serial, with address, name, an optional recording start
 * time and an offline flag that defaults to false.
 */
package com.belvavia.app.device.common.data.database.entities

import androidx.room3.Entity
import androidx.room3.PrimaryKey
import kotlinx.datetime.LocalDateTime

@Entity(
    tableName = "device",
)
data class DeviceEntity(
    @PrimaryKey
    val serial: String,
    val address: String,
    val name: String,
    val startRecording: LocalDateTime?,
    val isOffline: Boolean = false,
)
