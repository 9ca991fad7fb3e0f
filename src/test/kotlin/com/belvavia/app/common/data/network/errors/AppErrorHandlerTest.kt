/*
 * Uses SafeRepositoryCall.resultOf to check that a failed connection becomes a RuntimeError with
 * the IOException as its parent. It also checks that a CancellationException is rethrown rather
 * than turned into a Fail, so coroutine cancellation keeps working.
 */
package com.belvavia.app.common.data.network.errors

import com.belvavia.app.common.*
import com.belvavia.app.common.domain.models.api_wrapper.*
import com.belvavia.app.common.domain.models.errors.RuntimeError
import io.ktor.client.request.get
import java.io.IOException
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

/** A failure without an HTTP answer still reaches the snackbar; cancellation is no error. */
class AppErrorHandlerTest : AndroidTest() {
    @Test
    fun offlineBecomesRuntimeErrorAndCancellationPassesThrough() = runBlocking {
        // The backend is stopped before use, so the request cannot connect.
        val w = TestWiring().apply { close() }
        val call = object : SafeRepositoryCall {
            override val errorHandler = w.errorHandler
        }
        // The relative path resolves against the stopped stub.
        val offline = call.resultOf { w.baseClient.get("api/settings") } as ResultOf.Fail
        assertTrue(offline.cause.data is RuntimeError && offline.cause.parentThrowable is IOException)
        try {
            // fail is reached only if resultOf returns instead of rethrowing.
            call.resultOf { throw CancellationException("left the screen") }
            fail("cancellation was swallowed")
        } catch (_: CancellationException) {
        }
    }
}
