/*
 * Turns JSON strings into LocalDateTime values, asking the injected domain mapper first. If the
 * mapper returns null, it parses an ISO local date-time, or failing that an offset timestamp
 * shifted into the device's time zone. Encoding writes the ISO text with no offset, so a decoded
 * offset value is not written back as the same text.
 */
package com.belvavia.app.common.data.network.utils

import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapper
import com.belvavia.app.logger.api.AppLogger

import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.koin.core.annotation.Single

@Single
class LocalDateTimeSerializer(
    private val localDateTimeDomainMapper: LocalDateTimeDomainMapper,
    private val logger: AppLogger,
) : KSerializer<LocalDateTime> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        return with(decoder.decodeString()) {
            // The mapper's null result is the only path into the local parsing fallbacks.
            localDateTimeDomainMapper.mapFromString(this) ?: parseLocalDateTime(this)
        }
    }

    private fun parseLocalDateTime(value: String): LocalDateTime {
        // Instant.parse needs an offset or Z, so text that fails both parses throws. For
        // yyyy-MM-ddT10:00+02:00 the instant is 08:00 UTC, which is then moved into the system
        // zone, so results differ between devices.
        return runCatching {
            // Return LocalDateTime (full date (yyyy-MM-dd) and time (hh:mm)).
            LocalDateTime.parse(value)
        }.getOrElse {
            // Return date and time with UtcOffset (yyyy-MM-ddThh:mm+hh:mm).
            Instant.parse(value).toLocalDateTime(TimeZone.currentSystemDefault())
        }
    }

}
