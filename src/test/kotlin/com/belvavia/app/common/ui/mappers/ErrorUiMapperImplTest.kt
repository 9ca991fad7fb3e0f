/*
 * Maps sample errors through ErrorUiMapperImpl and compares the result with resource texts read by
 * getPlatformString. Texts from the backend or the app pass as given, while runtime and network
 * failures are replaced by fixed texts chosen from their message or body.
 */
package com.belvavia.app.common.ui.mappers

import com.belvavia.app.common.AndroidTest
import com.belvavia.app.common.domain.models.errors.*
import com.belvavia.app.core.resources.getPlatformString
import obvalio.core.resources.generated.resources.*
import org.junit.Assert.assertEquals
import org.junit.Test

/** The snackbar shows the backend's or the app's own text, a localized one for technical failures. */
class ErrorUiMapperImplTest : AndroidTest() {
    @Test
    fun ownTextsPassAndTechnicalOnesAreReplaced() {
        val mapper = ErrorUiMapperImpl()
        val res = CommonRes.string
        // The mapper takes throwables, so each error type is wrapped in AppThrowable first.
        fun text(data: ErrorType) = mapper.map(AppThrowable(data))
        fun runtime(message: String) = RuntimeError(message, null, null)
        assertEquals("Неверный код", text(AppNetworkError.UnknownError("invalid_code", "Неверный код")))
        assertEquals("Сначала завершите запись", text(CustomError("Сначала завершите запись")))
        // A blank custom text falls back to the generic unknown-error text.
        assertEquals(getPlatformString(res.unknown_error), text(CustomError(" ")))
        assertEquals(getPlatformString(res.bluetooth_disabled_error), text(runtime("Bluetooth disabled")))
        assertEquals(getPlatformString(res.unknown_network_vpn_error), text(runtime("Failed to connect to /127.0.0.1:8080")))
        assertEquals(getPlatformString(res.unknow_require_value_was_null_error), text(runtime("Required value was null.")))
        // An HTML body on a 502 gets the network text, while the 101-character plain body below
        // gets the generic one.
        assertEquals(getPlatformString(res.unknown_network_error), text(NetworkError(502, "<!DOCTYPE html><html></html>")))
        // A throwable that is not an AppThrowable also gets the network text.
        assertEquals(getPlatformString(res.unknown_network_error), mapper.map(IllegalStateException()))
        assertEquals(getPlatformString(res.unknown_error), text(NetworkError(502, "x".repeat(101))))
    }
}
