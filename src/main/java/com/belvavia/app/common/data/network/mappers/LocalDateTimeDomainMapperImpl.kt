/*
 * Parses date-time text leniently, first as an ISO date-time and then as a bare date at midnight.
 */
package com.belvavia.app.common.data.network.mappers

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atTime
import org.koin.core.annotation.Single

@Single([LocalDateTimeDomainMapper::class])
internal class LocalDateTimeDomainMapperImpl : LocalDateTimeDomainMapper {
    override fun mapFromString(date: String): LocalDateTime? {
        // Anything past the 19th character, such as fractional seconds or an offset, is dropped
        // before the first parse.
        val dateString = if (date.length > 19) date.subSequence(0, 19) else date

        return try {
            // Every space becomes T, so text with a space between date and time also parses.
            LocalDateTime.parse(
                input = dateString.toString().replace(" ", "T"),
                format = LocalDateTime.Formats.ISO,
            )
        } catch (e: Exception) {
            try {
                // The fallback parses the full original string, not the truncated one, as a plain
                // date.
                LocalDate.parse(date).atTime(0, 0, 0)
            } catch (e: Exception) {
                null
            }
        }
    }
}
