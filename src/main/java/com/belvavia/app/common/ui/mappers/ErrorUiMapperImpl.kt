/*
 * Turns a Throwable into user-facing text. A non-blank CustomError message is returned as is.
 * Otherwise the most specific available message is chosen from the AppThrowable's data, then the
 * AppThrowable, then the throwable itself. That message is then matched against known phrases,
 * which are swapped for localized resources, and long messages are hidden.
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.common.domain.models.errors.AppNetworkError
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.domain.models.errors.CustomError
import com.belvavia.app.common.domain.models.errors.NetworkError
import com.belvavia.app.common.domain.models.errors.RuntimeError
import com.belvavia.app.core.resources.getPlatformString
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.bluetooth_disabled_error
import obvalio.core.resources.generated.resources.unknow_require_value_was_null_error
import obvalio.core.resources.generated.resources.unknown_error
import obvalio.core.resources.generated.resources.unknown_network_error
import obvalio.core.resources.generated.resources.unknown_network_vpn_error
import org.koin.core.annotation.Single

@Single([ErrorUiMapper::class])
class ErrorUiMapperImpl : ErrorUiMapper {

    override fun map(throwable: Throwable): String {
        // Every cast is a safe cast, so a plain Throwable leaves all five values null and only its
        // own message is used.
        val appThrowableError = (throwable as? AppThrowable)
        val networkError = (appThrowableError?.data as? NetworkError)
        val appNetworkError = (appThrowableError?.data as? AppNetworkError)
        val runtimeError = (appThrowableError?.data as? RuntimeError)
        val customError = (appThrowableError?.data as? CustomError)

        // A CustomError skips the phrase matching. A blank message there becomes the generic
        // unknown error.
        if (customError != null) {
            return customError.message
                .takeIf { it.isNotBlank() }
                ?: getPlatformString(CommonRes.string.unknown_error)
        }

        // The first non-null message wins in this order, even if it is blank. A blank or missing
        // result becomes the "Unknown error" sentinel.
        val message = (networkError?.message
            ?: appNetworkError?.message
            ?: runtimeError?.message
            ?: appThrowableError?.message
            ?: throwable.message)
            ?.takeIf { it.isNotBlank() }
            ?: "Unknown error"

        // The sentinel becomes the localized unknown network text, so a throwable with no message
        // ends up as that resource unless a rule below matches its wording.
        val mappedMessage = message
            .takeIf { it != "Unknown error" }
            ?: getPlatformString(CommonRes.string.unknown_network_error)

        // The rules are checked from top to bottom and the first match wins. Matching ignores
        // case, so "Failed to connect to host:443" maps to the VPN error resource.
        return when {

            mappedMessage.trim().equals("Bluetooth disabled", ignoreCase = true) -> getPlatformString(CommonRes.string.bluetooth_disabled_error)

            mappedMessage.lowercase().contains("unable to resolve host") ||
            mappedMessage.lowercase().contains("failed to connect to") -> getPlatformString(CommonRes.string.unknown_network_vpn_error)

            mappedMessage.lowercase().contains("unknown_error") -> getPlatformString(CommonRes.string.unknow_require_value_was_null_error)

            mappedMessage.lowercase().contains("unknown error") -> getPlatformString(CommonRes.string.unknow_require_value_was_null_error)

            mappedMessage.lowercase().contains("required value was null") -> getPlatformString(CommonRes.string.unknow_require_value_was_null_error)

            mappedMessage.lowercase().contains("<!doctype html>") ||
            mappedMessage.lowercase().contains("503 service temporarily") -> getPlatformString(CommonRes.string.unknown_network_error)

            // Any message longer than 100 characters that no rule above matched is replaced by the
            // generic unknown error.
            mappedMessage.length > 100 -> getPlatformString(CommonRes.string.unknown_error)

            else -> mappedMessage
        }
    }
}
