/*
 * Contract for formatting a LocalDate in one of four DateFormat layouts, with day, word-month and
 * year as the default.
 */
package com.belvavia.app.common.ui.mappers

import kotlinx.datetime.LocalDate

interface LocalDateUiMapper {
    fun mapFromDomain(
        localDate: LocalDate,
        format: DateFormat = DateFormat.DD_MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR,
    ): String

    enum class DateFormat {
        DD_MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR,
        DD_MM_YYYY_MONTH_AS_DIGIT_DOT_SEPARATOR,
        MM_YYYY_MONTH_AS_WORD_SPACE_SEPARATOR,
        DOW_DD_MM_MONTH_AS_WORD_DOT_SPACE_SEPARATOR,
    }
}
