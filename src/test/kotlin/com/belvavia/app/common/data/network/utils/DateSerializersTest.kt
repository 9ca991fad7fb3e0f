/*
 * Checks the app's date-time and date serializers with plain Json. Encoding writes the T form
 * without fractions, and decoding accepts the other listed variants.
 */
package com.belvavia.app.common.data.network.utils

import com.belvavia.app.common.data.network.mappers.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.datetime.*
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The backend's times: "yyyy-MM-ddTHH:mm:ss", also with a space, fractions or as a date alone; dates as "yyyy-MM-dd". */
class DateSerializersTest {
    @Test
    fun dateTimesAndDatesReadTheWireFormsAndRoundTrip() {
        val dateTime = LocalDateTimeSerializer(LocalDateTimeDomainMapperImpl(), AppLoggerImpl())
        val value = LocalDateTime(2024, 5, 1, 9, 5, 30)
        // Each field is written zero-padded to two digits.
        assertEquals("\"2024-05-01T09:05:30\"", Json.encodeToString(dateTime, value))
        for (wire in listOf("2024-05-01T09:05:30", "2024-05-01 09:05:30", "2024-05-01T09:05:30.250"))
            // The space form is accepted, and the .250 fraction is dropped, since it decodes equal
            // to the value with zero nanoseconds.
            assertEquals(wire, value, Json.decodeFromString(dateTime, "\"$wire\""))
        // A date alone decodes to midnight of that day.
        assertEquals(LocalDateTime(2024, 5, 1, 0, 0), Json.decodeFromString(dateTime, "\"2024-05-01\""))

        val date = LocalDateSerializer(LocalDateDomainMapperImpl())
        // Encoding and then decoding gives back the same date.
        assertEquals(LocalDate(1990, 3, 7), Json.decodeFromString(date, Json.encodeToString(date, LocalDate(1990, 3, 7))))
    }
}
