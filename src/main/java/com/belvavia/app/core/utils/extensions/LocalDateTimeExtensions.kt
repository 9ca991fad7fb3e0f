/*
 * Converts between local date-times and epoch timestamps in a chosen zone, in seconds or
 * milliseconds.
 */
package com.belvavia.app.core.utils.extensions

import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Truncating division then Int narrowing; e.g. 1700000000123 ms becomes 1700000000 seconds.
 */
fun LocalDateTime.toTimeStamp(timeZone: TimeZone): Int {
    return (toInstant(timeZone).toEpochMilliseconds() / 1000).toInt()
}

fun LocalDateTime.toTimeStampMillis(timeZone: TimeZone): Long {
    return (toInstant(timeZone).toEpochMilliseconds())
}

/**
 * Takes the zone's first instant of that date, which may differ from midnight.
 */
fun LocalDate.toTimeStampMillis(timeZone: TimeZone): Long {
    return atStartOfDayIn(timeZone).toEpochMilliseconds()
}

/**
 * With isMillis false, the receiver counts whole seconds.
 */
fun Long.toLocalDateTime(timeZone: TimeZone, isMillis: Boolean): LocalDateTime {
    return (if (isMillis) {
        Instant.fromEpochMilliseconds(this)
    } else {
        Instant.fromEpochSeconds(this, 0)
    }).toLocalDateTime(timeZone)
}

/**
 * Widens to Long, then follows the same two cases.
 */
fun Int.toLocalDateTime(timeZone: TimeZone, isMillis: Boolean): LocalDateTime {
    return (if (isMillis) {
        Instant.fromEpochMilliseconds(this.toLong())
    } else {
        Instant.fromEpochSeconds(this.toLong(), 0)
    }).toLocalDateTime(timeZone)
}
