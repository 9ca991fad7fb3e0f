/*
 * Turns JSON strings into LocalDate values and writes LocalDate back as its ISO date text.
 * Decoding asks the injected domain mapper first and falls back to ISO parsing that also accepts a
 * trailing time part.
 */
package com.belvavia.app.common.data.network.utils

import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapper

import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.koin.core.annotation.Single

@Single
class LocalDateSerializer(
    private val localDateDomainMapper: LocalDateDomainMapper
) : KSerializer<LocalDate> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDate {
        return with(decoder.decodeString()) {
            // A null from the mapper means it could not read the string, and only then is local
            // parsing tried.
            localDateDomainMapper.mapFromString(this) ?: parseLocalDate(this)
        }
    }

    private fun parseLocalDate(value: String): LocalDate {
        return runCatching {
            // Return LocalDate(yyyy-MM-dd);
            LocalDate.parse(value)
        }.getOrElse {
            // Return LocalDate (full date (yyyy-mm-dd) and time (hh:mm)).
            val date = value.substringBefore('T')
            // A value shaped like yyyy-MM-ddThh:mm fails the first parse, so only the text before
            // 'T' is parsed. Text without 'T' that failed the first time fails again here and
            // throws.
            LocalDate.parse(date)
        }
    }

}
