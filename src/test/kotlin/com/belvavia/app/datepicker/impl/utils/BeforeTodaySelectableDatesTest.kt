package com.belvavia.app.datepicker.impl.utils

import java.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The picker's days up to today, and none after, are selectable in zones on both sides of UTC. */
class BeforeTodaySelectableDatesTest {
    private fun selectable(zone: String, now: LocalDateTime, vararg days: String) =
        BeforeTodaySelectableDates({ now }, { TimeZone.of(zone) })
            .let { dates -> days.map { dates.isSelectableDate(Instant.parse("${it}T00:00:00Z").toEpochMilli()) } }

    @Test
    fun todayIsTheLastSelectableDay() {
        // Late evening west of UTC: the picker's next day already began in UTC.
        assertEquals(listOf(true, false), selectable("America/New_York", LocalDateTime(2026, 12, 16, 23, 0), "2026-12-16", "2026-12-17"))
        // Early morning east of UTC: UTC is still on the day before.
        assertEquals(listOf(true, false), selectable("Asia/Tokyo", LocalDateTime(2026, 12, 17, 6, 0), "2026-12-17", "2026-12-18"))
    }
}
