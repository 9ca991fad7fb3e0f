package com.belvavia.app.datepicker.impl.utils

import androidx.compose.material3.DatePickerFormatter
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.core.utils.extensions.toLocalDateTime
import java.util.Locale
import kotlinx.datetime.TimeZone
import org.koin.core.annotation.Single

@Single(binds = [DatePickerFormatter::class])
class UiDatePickerFormatter(
    private val localDateUiMapper: LocalDateUiMapper
) : DatePickerFormatter {
    /**
     * locale and forContentDescription are ignored, so screen readers get the same day-month-year
     * text as the label. Null input returns null.
     */
    override fun formatDate(dateMillis: Long?, locale: Locale, forContentDescription: Boolean): String? {
        return if (dateMillis == null) null else format(dateMillis, false)
    }

    override fun formatMonthYear(monthMillis: Long?, locale: Locale): String? {
        return if (monthMillis == null) null else format(monthMillis, true)
    }

    /**
     * isMonth chooses the month-year pattern for headers. Otherwise the day-month-year pattern is
     * used.
     */
    private fun format(millis: Long, isMonth: Boolean): String {
        // The picker gives UTC midnights, so the day is read in UTC as the dialog decodes it; in the
        // device's zone a day west of UTC would be labelled with the day before.
        val dateTime = millis.toLocalDateTime(TimeZone.UTC, true)
        return if (isMonth) {
            localDateUiMapper.mapFromDomain(
                dateTime.date,
                LocalDateUiMapper.DateFormat.MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR
            )
        } else {
            localDateUiMapper.mapFromDomain(
                dateTime.date,
                LocalDateUiMapper.DateFormat.DD_MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR
            )
        }
    }
}
