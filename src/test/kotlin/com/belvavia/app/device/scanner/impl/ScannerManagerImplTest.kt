/*
 * Scans for simulated patches through the module's platform scanner, with a fake location manager
 * whose status the test switches. findDevice must return the patch with the typed id, fail with
 * "Device not found" when none matches in time, and throw LocationDisabledException when location
 * is off.
 */
package com.belvavia.app.device.scanner.impl

import android.app.Application
import androidx.compose.runtime.Composable
import com.belvavia.app.device.common.data.usecases.CheckDeviceCanBeConnectedUseCaseImpl
import com.belvavia.app.device.scanner.api.LocationDisabledException
import com.belvavia.app.device.scanner.impl.di.ScannerModule
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.juul.kable.SimulatedPatch
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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
class ScannerManagerImplTest {
    /**
     * A mutable flow, so the test can turn location off midway.
     */
    private val location = MutableStateFlow(LocationStatus.Enabled)
    private val locationManager = object : LocationManager {
        @Composable
        override fun LocationPermissionComponent() = Unit
        override val statusManager = object : LocationStatusManager {
            override val status = location
            // Declares that scanning needs location, so the Disabled status matters in the last
            // check.
            override val requiresLocationForScanning = true
            override fun close() = Unit
            override fun openSettings() = Unit
        }
    }
    private val logger = AppLoggerImpl()
    private val scanner = ScannerManagerImpl(
        Dispatchers.IO, ScannerModule().providePlatformScanner(), locationManager,
        CheckDeviceCanBeConnectedUseCaseImpl(logger), logger,
    )

    /**
     * Clears the registered patches so they do not show up in other tests' scans.
     */
    @After
    fun tearDown() = SimulatedPatch.clear()

    @Test
    fun findDeviceMatchesTheTypedIdOrReportsNotFoundOrLocationOff() = runBlocking {
        // A second patch is present, so the match must go by id, not by the first one seen.
        SimulatedPatch.add("111111")
        val wanted = SimulatedPatch.add("123456")
        assertEquals(wanted.identifier, scanner.findDevice(5.seconds, "123456").identifier)

        // Registered but out of range; the 1-second timeout keeps the failing search short.
        SimulatedPatch.add("654321").inRange = false
        assertEquals("Device not found", runCatching { scanner.findDevice(1.seconds, "654321") }.exceptionOrNull()?.message)

        location.value = LocationStatus.Disabled
        assertTrue(runCatching { scanner.findDevice(5.seconds, "123456") }.exceptionOrNull() is LocationDisabledException)
    }
}
