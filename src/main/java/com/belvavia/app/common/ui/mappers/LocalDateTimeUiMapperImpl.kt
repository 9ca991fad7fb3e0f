/*
 * Formats a LocalDateTime by delegating the date part to LocalDateUiMapper and the time part to
 * LocalTimeUiMapper, joined by one space. For example, a date string followed by 09:05; Koin
 * provides it as a singleton.
 */
package com.belvavia.app.common.ui.mappers

import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Single

@Single(binds = [LocalDateTimeUiMapper::class])
class LocalDateTimeUiMapperImpl(
    private val localDateUiMapper: LocalDateUiMapper,
    private val localTimeUiMapper: LocalTimeUiMapper,
) : LocalDateTimeUiMapper {
    override fun mapFromDomain(
        localDateTime: LocalDateTime,
        dateFormat: LocalDateUiMapper.DateFormat,
        timeFormat: LocalTimeUiMapper.TimeFormat,
    ): String =
        localDateUiMapper.mapFromDomain(
            localDateTime.date,
            dateFormat
        ) + " " + localTimeUiMapper.mapFromDomain(localDateTime.time, timeFormat)
}
