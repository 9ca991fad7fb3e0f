/*
 * Connects a real peripheral to a simulated patch under Robolectric and checks what
 * EviPatchDeviceManagerImpl decodes: device info, battery, status, stopping a recording, heart
 * rate and ECG samples. Each test connects through connect, and tearDown closes those peripherals
 * and clears the simulated patches.
 */
package com.belvavia.app.device.evipatch.impl.ble_manager

import android.app.Application
import com.belvavia.app.device.common.domain.platform.peripheralPlatform
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.juul.kable.Peripheral
import com.juul.kable.SimulatedPatch
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EviPatchDeviceManagerImplTest {
    private val utc = TimeZone.UTC
    /**
     * The manager uses the real clock in UTC, so the status checks below allow a few seconds of
     * drift.
     */
    private val manager = EviPatchDeviceManagerImpl({ Clock.System.now().toLocalDateTime(utc) }, { utc }, AppLoggerImpl())
    private val peripherals = mutableListOf<Peripheral>()

    /**
     * The peripheral lives in the test's coroutine scope and is recorded for closing in tearDown.
     */
    private suspend fun CoroutineScope.connect(patch: SimulatedPatch): Peripheral =
        peripheralPlatform(scope = this, address = patch.identifier).also { peripherals += it; it.connect() }

    @After
    fun tearDown() {
        peripherals.forEach { it.close() }
        SimulatedPatch.clear()
    }

    @Test
    fun readsDeviceInfoBatteryAndStatusBytesAndStopsTheRecording() = runBlocking {
        val patch = SimulatedPatch.add("123456", recordingStartedAgo = 6.days)
        patch.onBody = false
        val peripheral = connect(patch)
        val info = manager.getDeviceInfo(peripheral)
        assertEquals(listOf("123456", "EviPatch Simulator", "1.0.0"), listOf(info.serialNumber, info.manufacturer, info.firmwareRevision))
        assertEquals(50, manager.getDeviceBatteryLevel(peripheral))

        val status = manager.getDeviceStatus(peripheral)
        assertTrue(status.isRecording)
        assertFalse(status.isOnBody)
        // 6 days of 1440 minutes give 8640 chunks.
        assertEquals(6 * 24 * 60, status.chunksCount)
        // 4 days are 345 600 seconds; the 5-second tolerance absorbs time passing between setup
        // and the read.
        assertEquals(4.days.inWholeSeconds.toDouble(), status.recordingTimeRemain.toDouble(), 5.0)
        // About 518 400 seconds, the 6 days since the recording began.
        assertEquals(6.days.inWholeSeconds.toDouble(), status.timeStamp.toDouble(), 5.0)

        // Stop (finish monitoring): a settings write with zero duration ends the recording.
        patch.onBody = true
        manager.stopRecord(peripheral)
        val stopped = manager.getDeviceStatus(peripheral)
        assertEquals(listOf(false, true, 0), listOf(stopped.isRecording, stopped.isOnBody, stopped.recordingTimeRemain))
    }

    @Test
    fun decodesHeartRateFormatsAndSignedEcgSamples() = runBlocking {
        val patch = SimulatedPatch.add("123456")
        val peripheral = connect(patch)
        // 300 is above the 255 an unsigned byte holds and 200 fits, so both a wide and a narrow
        // value are read.
        for (rate in listOf(300, 200)) {
            patch.heartRate = rate
            // withTimeout turns a missing notification into a failure instead of a hang.
            assertEquals(rate, withTimeout(5.seconds) { manager.observeHeartRate(peripheral).first() })
        }
        // Three packets (about 1.8 s at 200 Hz) hold a whole beat: the R peak and the negative S wave.
        val samples = withTimeout(10.seconds) { manager.observeActualChunks(peripheral).take(3).toList() }.flatten()
        // Samples read as unsigned could not fall below zero, so the negative minimum and the
        // ±1000 bound check signed decoding.
        assertTrue(samples.all { it in -1000..1000 } && samples.max() > 300 && samples.min() < 0)
    }
}
