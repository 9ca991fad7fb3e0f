/*
 * Turns a decoded error body from the server into a domain error, logging the whole body first and
 * then picking one readable message from several optional fields. The free-form errors JSON is
 * searched recursively, preferring known message keys inside each object before looking at any
 * other values. Every result is an UnknownError carrying a code and that message.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.errors.AppNetworkErrorDto
import com.belvavia.app.common.domain.models.errors.AppNetworkError
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.logger.api.AppLogger
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.unknown_network_error
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([AppNetworkErrorDomainMapper::class])
internal class AppNetworkErrorDomainMapperImpl(
    @Provided private val logger: AppLogger,
) : AppNetworkErrorDomainMapper {

    override fun mapFromDto(dto: AppNetworkErrorDto): AppNetworkError {
        logger.e("ERROR_HANDLER: ", "$dto")

        // The code field wins; otherwise the status is used in its string form.
        val code = dto.code ?: "${dto.status}"

        // Sources are tried in order: message, the first text found in errors, error, detail,
        // title, then a localized fallback, with blank strings skipped at each step.
        val message = dto.message?.takeIf { it.isNotBlank() }
            ?: dto.errors?.extractMessages()?.firstOrNull()
            ?: dto.error?.takeIf { it.isNotBlank() }
            ?: dto.detail?.takeIf { it.isNotBlank() }
            ?: dto.title?.takeIf { it.isNotBlank() }
            ?: getPlatformString(CommonRes.string.unknown_network_error)

        return AppNetworkError.UnknownError(
            code = code,
            message = message,
        )
    }

    /**
     * Collects every non-blank text leaf in document order; arrays are flattened and JSON null
     * primitives add nothing.
     */
    private fun JsonElement.extractMessages(): List<String> =
        when (this) {
            is JsonArray -> this.flatMap { it.extractMessages() }
            is JsonObject -> {
                // Within one object, texts under message, detail and non_field_errors are gathered
                // first, in that order.
                val messagesByMessage = this[MESSAGE_KEY]?.extractMessages()
                val messagesByDetail = this[DETAIL_KEY]?.extractMessages()
                val messagesByNonFieldErrors = this[NON_FIELD_ERRORS_KEY]?.extractMessages()

                listOf(
                    messagesByMessage,
                    messagesByDetail,
                    messagesByNonFieldErrors,
                )
                    .filterNotNull()
                    .flatten()
                    .ifEmpty {
                        // Only when those keys gave no text are all the object's values searched,
                        // so {"email": ["taken"]} yields "taken".
                        this.values.flatMap { it.extractMessages() }
                    }
            }

            is JsonPrimitive -> listOfNotNull(this.contentOrNull?.takeIf { it.isNotBlank() })
        }

    private companion object {
        const val MESSAGE_KEY = "message"
        const val DETAIL_KEY = "detail"
        const val NON_FIELD_ERRORS_KEY = "non_field_errors"
    }
}
