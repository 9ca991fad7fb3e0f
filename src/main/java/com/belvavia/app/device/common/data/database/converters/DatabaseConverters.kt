/*
 * Stores LocalDateTime in Room as text holding epoch seconds in the zone from getLocalTimeZone;
 * null maps to null both ways, non-numeric text reads back as null, and fractions of a second are
 * dropped.
 */
package com.belvavia.app.device.common.data.database.converters

import androidx.room3.ColumnTypeConverter as TypeConverter

import com.belvavia.app.common.data.shared.getLocalTimeZone

import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class DatabaseConverters {
    @TypeConverter
    fun fromTimestamp(value: String?): LocalDateTime? =
        value?.toLongOrNull()?.let { timeStamp ->
            Instant.fromEpochSeconds(timeStamp).toLocalDateTime(getLocalTimeZone())
        }

    @TypeConverter
    fun dateToTimestamp(date: LocalDateTime?): String? = date?.toInstant(getLocalTimeZone())?.epochSeconds?.toString()
}
