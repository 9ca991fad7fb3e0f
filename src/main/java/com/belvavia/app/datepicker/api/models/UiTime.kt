/*
 * Holds an hour and minute and converts to and from kotlinx LocalTime; from() maps null to null.
 */
package com.belvavia.app.datepicker.api.models

import kotlinx.datetime.LocalTime

data class UiTime(
    val hour: Int,
    val minute: Int
) {
    fun toLocalTime(): LocalTime = LocalTime(
        hour = hour,
        minute = minute
    )

    companion object {
        // Seconds and nanoseconds of the input are dropped.
        fun from(value: LocalTime?): UiTime? {
            if (value == null) return null

            return UiTime(
                hour = value.hour,
                minute = value.minute
            )
        }
    }
}
