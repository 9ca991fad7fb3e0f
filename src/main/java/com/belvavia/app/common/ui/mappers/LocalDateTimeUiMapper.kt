/*
 * Contract for formatting a LocalDateTime as one display string, defaulting to a word-month date
 * and an hours:minutes time.
 */
package com.belvavia.app.common.ui.mappers

import kotlinx.datetime.LocalDateTime

interface LocalDateTimeUiMapper {
    fun mapFromDomain(
        localDateTime: LocalDateTime,
        dateFormat: LocalDateUiMapper.DateFormat = LocalDateUiMapper.DateFormat.DD_MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR,
        timeFormat: LocalTimeUiMapper.TimeFormat = LocalTimeUiMapper.TimeFormat.WITHOUT_SECONDS_COLON_SEPARATOR,
    ): String
}
