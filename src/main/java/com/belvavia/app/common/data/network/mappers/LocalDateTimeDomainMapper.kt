/*
 * Parses date-time text from the server, returning null when it cannot.
 */
package com.belvavia.app.common.data.network.mappers

import kotlinx.datetime.LocalDateTime

interface LocalDateTimeDomainMapper {
    fun mapFromString(date: String): LocalDateTime?
}
