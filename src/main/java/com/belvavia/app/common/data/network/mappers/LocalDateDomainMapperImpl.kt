/*
 * Reads and writes dates as dash-separated year, month and day text.
 */
package com.belvavia.app.common.data.network.mappers

import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import org.koin.core.annotation.Single

@Single([LocalDateDomainMapper::class])
internal class LocalDateDomainMapperImpl : LocalDateDomainMapper {
    override fun mapFromString(date: String): LocalDate? = try {
        // Fewer than three parts, a non-integer part or an out-of-range day all land in the catch
        // and give null; parts after the third are ignored.
        val (year, month, day) = date.split("-").map { it.toInt() }
        LocalDate(year = year, month = month, day = day)
    } catch (_: Exception) {
        null
    }

    override fun mapToString(date: LocalDate): String {
        // Day and month are zero-padded, so day 7 becomes "07"; the year is written unchanged.
        val day = date.day.toString().padStart(2, '0')
        val month = date.month.number.toString().padStart(2, '0')

        return "${date.year}-$month-$day"
    }
}
