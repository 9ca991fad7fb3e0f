/*
 * Holds a date and time of day as plain integers, with the month numbered 1 to 12, and converts to
 * and from kotlinx-datetime values. Both from() overloads return null for null input.
 */
package com.belvavia.app.datepicker.api.models

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.number

data class UiDateTime(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int
)  {
    /**
     * Month(month) and the LocalDateTime constructor throw if any field is out of range, for
     * example month 13 or day 31 in April. Seconds are zero.
     */
    fun toLocalDateTime(): LocalDateTime = LocalDateTime(
        year = year,
        month = Month(month),
        day = day,
        hour = hour,
        minute = minute
    )

    companion object {
        fun from(value: LocalDateTime?): UiDateTime? {
            if (value == null) return null

            return UiDateTime(
                year = value.year,
                month = value.month.number,
                day = value.day,
                hour = value.hour,
                minute = value.minute
            )
        }

        // A LocalDate has no time, so the result is midnight, 00:00.
        fun from(value: LocalDate?): UiDateTime? {
            if (value == null) return null

            return UiDateTime(
                year = value.year,
                month = value.month.number,
                day = value.day,
                hour = 0,
                minute = 0
            )
        }
    }
}
