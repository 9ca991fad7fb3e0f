/*
 * Contract for formatting a LocalTime, whose only TimeFormat gives zero-padded hours and minutes
 * with a colon.
 */
package com.belvavia.app.common.ui.mappers

import kotlinx.datetime.LocalTime

interface LocalTimeUiMapper {
    fun mapFromDomain(
        localTime: LocalTime,
        format: TimeFormat = TimeFormat.WITHOUT_SECONDS_COLON_SEPARATOR,
    ): String

    enum class TimeFormat {
        WITHOUT_SECONDS_COLON_SEPARATOR,
    }
}
