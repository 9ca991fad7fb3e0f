/*
 * Tests the retries of ConnectToDeviceUseCaseImpl with a fake patch source that throws a set
 * number of times before building a real patch. Koin holds what the real patch needs and is
 * stopped after each test, once the built patches are shut down.
 */
package com.belvavia.app.device.common.data.usecases

import com.belvavia.app.common.*
import com.belvavia.app.common.usecases.*
import com.belvavia.app.device.common.domain.models.EviDeviceType.EviPatch
import com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase
import com.belvavia.app.device.evipatch.impl.di.*
import com.belvavia.app.device.evipatch.impl.usecases.GetEviPatchUseCaseImpl
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.juul.kable.Advertisement
import kotlinx.coroutines.*
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.*
import org.junit.*
import org.junit.Assert.*
import org.koin.core.context.*
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Connecting to the patch is tried three times; only the last failure reaches the user. */
class ConnectToDeviceUseCaseImplTest : AndroidTest() {
    private val now = LocalDateTime(2026, 3, 10, 12, 0)
    private val errors = RecordingErrors()
    /**
     * Calls still to fail; decremented on every call, so it goes below zero after a success.
     */
    private var failures = 0
    private val built = mutableListOf<com.belvavia.app.device.evipatch.api.EviPatch>()
    private val connect = ConnectToDeviceUseCaseImpl(errors, { now }, object : GetEviPatchUseCase {
        override suspend fun invoke(advertisement: Advertisement) = error("unused")
        // The message carries the value after the decrement: with 3 failures the calls say busy 2,
        // busy 1, busy 0.
        override suspend fun invoke(name: String, address: String) =
            if (failures-- > 0) throw IllegalStateException("busy $failures") else GetEviPatchUseCaseImpl()(name, address).also { built += it }
    })

    @Before
    fun setUp() {
        startKoin {
            modules(EviPatchModule().module(), module {
                single<CoroutineDispatcher>(TypeQualifier(DispatcherIo::class)) { Dispatchers.IO }
                single<AppLogger> { AppLoggerImpl() }
                single { GetCurrentDateTimeUseCase { now } }
                single { GetCurrentTimeZoneUseCase { TimeZone.UTC } }
            })
        }
    }

    @After
    fun tearDown() {
        // The patch's observers run on in its scope and read Koin: end them before Koin stops.
        runBlocking { built.forEach { it.disconnect(); it.peripheral.scope.coroutineContext.job.cancelAndJoin() } }
        // Koin refuses a second start, so it must be stopped before the next setUp.
        stopKoin()
    }

    @Test
    fun failuresAreRetriedAndTheSavedFirstConnectionKept() = runTest {
        val saved = LocalDateTime(2026, 3, 4, 11, 0)
        failures = 2
        // Two failures, then success on the third try; the saved time comes back as the first
        // connection time.
        assertEquals(saved, connect(EviPatch, "123456", "EviPatch", saved)!!.getFirstConnectionTime())
        // failures is already below zero, so the first try succeeds and, with no saved time, the
        // fixed now is used.
        assertEquals(now, connect(EviPatch, "123456", "EviPatch", null)!!.getFirstConnectionTime())
        assertTrue(errors.emitted.isEmpty())

        failures = 3
        assertNull(connect(EviPatch, "123456", "EviPatch", saved))
        // Three failed tries give null and report only the last; a fourth try would have
        // succeeded, so exactly three are made.
        assertEquals("busy 0", errors.emitted.single().message)
    }
}
