/*
 * Sends real HTTP requests with the app's plain client to a local JDK server. The server answers
 * with the status named in the path and whatever body the test set. The thrown exception is fed to
 * the app's error handler, and the assertions pin how status and body map to error types.
 */
package com.belvavia.app.common.data.network.errors

import com.belvavia.app.common.*
import com.belvavia.app.common.domain.models.errors.*
import com.belvavia.app.common.domain.models.errors.AppNetworkError.UnknownError
import com.belvavia.app.core.resources.getPlatformString
import com.sun.net.httpserver.HttpServer
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import obvalio.core.resources.generated.resources.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** An error answer gives the backend's own code and text, or the raw status and body. */
class AppErrorHandlerResponsesTest : AndroidTest() {
    /**
     * The stub backend is stopped at once, since only the client and error handler are used.
     */
    private val w = TestWiring().apply { close() }
    private var answer = ""
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Path /404 answers with status 404. A length of 0 makes the body chunked, so any text can
        // be written.
        createContext("/") { ex -> ex.sendResponseHeaders(ex.requestURI.path.drop(1).toInt(), 0); ex.responseBody.use { it.write(answer.toByteArray()) } }
        start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun errorFor(status: Int, body: String): ErrorType = runBlocking {
        answer = body
        // The client throws on these statuses and the test needs that exception, so a missing one
        // fails here with a null pointer error.
        val thrown = runCatching { w.baseClient.get("http://127.0.0.1:${server.address.port}/$status") }.exceptionOrNull()!!
        w.errorHandler.handleError(thrown).data
    }

    @Test
    fun appErrorBodyGivesCodeAndFirstNonBlankMessage() {
        // With no code in the body, the status becomes the code.
        assertEquals(UnknownError("404", "Не найдено"), errorFor(404, """{"message":"Не найдено"}"""))
        // A blank message is skipped in favor of the first field error, and the body's code
        // replaces the status.
        assertEquals(
            UnknownError("token_not_valid", "Неверный e-mail"),
            errorFor(401, """{"code":"token_not_valid","message":" ","errors":{"email":["Неверный e-mail"]}}"""),
        )
        // With no usable text, the message falls back to the app's generic network error string.
        assertEquals(UnknownError("400", getPlatformString(CommonRes.string.unknown_network_error)), errorFor(400, """{"status":400,"detail":""}"""))
    }

    @Test
    fun unparseableBodyOrOtherStatusKeepsTheRawText() {
        // A body that is not JSON is kept whole as the message.
        assertEquals(UnknownError("500", "<html>Bad Gateway</html>"), errorFor(500, "<html>Bad Gateway</html>"))
        // A 409 maps to NetworkError with the raw body rather than to an UnknownError.
        assertEquals(NetworkError(409, """{"message":"Конфликт"}"""), errorFor(409, """{"message":"Конфликт"}"""))
    }
}
