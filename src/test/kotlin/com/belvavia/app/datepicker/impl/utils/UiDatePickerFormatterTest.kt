package com.belvavia.app.datepicker.impl.utils

import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import java.time.Instant
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** A day of the date picker is labelled with the day the dialog gives back, west of UTC too. */
class UiDatePickerFormatterTest {
    @Test
    fun labelsThePickersUtcDayInAnyZone() {
        val formatter = UiDatePickerFormatter(object : LocalDateUiMapper {
            override fun mapFromDomain(localDate: LocalDate, format: LocalDateUiMapper.DateFormat) = "$localDate"
        })
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals("2026-12-01", formatter.formatDate(Instant.parse("2026-12-01T00:00:00Z").toEpochMilli(), Locale.US, false))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
