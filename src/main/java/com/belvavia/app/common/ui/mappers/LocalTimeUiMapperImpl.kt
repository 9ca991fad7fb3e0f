/*
 * Formats a LocalTime as two-digit hours and minutes separated by a colon, dropping seconds; for
 * example, 9:05:30 gives 09:05.
 */
package com.belvavia.app.common.ui.mappers

import kotlinx.datetime.LocalTime
import org.koin.core.annotation.Single

@Single(binds = [LocalTimeUiMapper::class])
class LocalTimeUiMapperImpl : LocalTimeUiMapper {
    override fun mapFromDomain(localTime: LocalTime, format: LocalTimeUiMapper.TimeFormat): String {
        val hour = localTime.hour
        val minute = localTime.minute
        // The when is exhaustive, so any new TimeFormat needs its own branch here.
        return when (format) {
            LocalTimeUiMapper.TimeFormat.WITHOUT_SECONDS_COLON_SEPARATOR -> "${
                hour.toString().padStart(2, '0')
            }:${minute.toString().padStart(2, '0')}"
        }
    }
}
