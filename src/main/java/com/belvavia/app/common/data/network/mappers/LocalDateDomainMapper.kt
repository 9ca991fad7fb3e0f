/*
 * Converts between date text and LocalDate, with parsing allowed to yield null.
 */
package com.belvavia.app.common.data.network.mappers

import kotlinx.datetime.LocalDate

interface LocalDateDomainMapper {
    fun mapFromString(date: String): LocalDate?
    fun mapToString(date: LocalDate): String
}
