/*
 * Scans for BLE advertisements through a Kable scanner and passes each new patch advertisement to
 * a caller-supplied callback. startScan launches one scan coroutine at a time in its own scope,
 * checks and watches location status when scanning needs it, and ends on timeout, on the first
 * reported error or when stopScan cancels it. The isScanning and scanJob fields are shared between
 * the caller's thread and the scan coroutine; the scan's finally block resets them. findDevice
 * builds on startScan: it waits for any running scan to end, starts a new one and polls until a
 * matching advertisement is found or the scan stops.
 */
package com.belvavia.app.device.scanner.impl

import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase
import com.belvavia.app.device.scanner.api.LocationDisabledException
import com.belvavia.app.device.scanner.api.ScannerManager
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatus
import com.belvavia.app.logger.api.AppLogger
import com.juul.kable.Advertisement
import com.juul.kable.NotConnectedException
import com.juul.kable.PlatformAdvertisement
import com.juul.kable.Scanner
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([ScannerManager::class])
class ScannerManagerImpl(
    @DispatcherIo @Provided dispatcherIo: CoroutineDispatcher,
    @Provided private val scanner: Scanner<PlatformAdvertisement>,
    @Provided private val locationManager: LocationManager,
    @Provided private val checkDeviceCanBeConnected: CheckDeviceCanBeConnectedUseCase,
    @Provided private val logger: AppLogger
) : ScannerManager {

    /**
     * SupervisorJob keeps a failed scan from cancelling the scope, so later scans can still launch
     * in it.
     */
    private val scanScope = CoroutineScope(SupervisorJob() + dispatcherIo)
    private var scanJob: Job? = null

    private var isScanning = false

    /**
     * Advertisements already delivered to the callback during the current scan; each startScan
     * clears it.
     */
    private val foundEviDevices = mutableListOf<Advertisement>()

    override fun startScan(
        forTime: Duration,
        onError: (Throwable) -> Unit,
        onComplete: (Throwable?) -> Unit,
        collected: suspend (Advertisement) -> Unit
    ) {
        if (isScanning) return

        foundEviDevices.clear()

        isScanning = true
        val currentJob = scanJob
        // The previous job can still exist after stopScan cleared isScanning, so it is cancelled
        // before the new one takes over scanJob.
        currentJob?.cancel()
        scanJob = scanScope.launch {
            val locationStatusManager = locationManager.statusManager
            val stopFlow = MutableStateFlow(false)
            // Reports only the first error of this scan
            fun reportError(throwable: Throwable) {
                // The state flow's atomic compareAndSet lets only one caller switch false to true,
                // so onError runs at most once even when the location monitor and the flow's catch
                // both report.
                if (stopFlow.compareAndSet(expect = false, update = true)) {
                    onError(throwable)
                }
            }
            if (locationStatusManager.requiresLocationForScanning) {
                // Takes the current status once; a disabled location aborts before any collection
                // starts.
                val status = locationStatusManager.status.first()
                if (status == LocationStatus.Disabled) {
                    reportError(LocationDisabledException())
                    isScanning = false
                    return@launch
                }
            }

            // Stops the scan as soon as location gets disabled
            val locationMonitorJob = if (locationStatusManager.requiresLocationForScanning) {
                launch {
                    locationStatusManager.status.first { status ->
                        status == LocationStatus.Disabled
                    }
                    reportError(LocationDisabledException())
                    // Cancels scanJob, the parent of this child, so the collection below is
                    // cancelled too.
                    stopScan()
                }
            } else {
                null
            }
            try {
                // On timeout the block returns null instead of throwing, ending the scan normally
                // after forTime.
                withTimeoutOrNull(forTime) {
                    scanner.advertisements
                        .catch { error ->
                            val resolvedError = if (
                                locationStatusManager.requiresLocationForScanning &&
                                locationStatusManager.status.first() == LocationStatus.Disabled
                            ) {
                                LocationDisabledException()
                            } else {
                                error
                            }
                            reportError(resolvedError)
                        }
                        .onCompletion {
                            onComplete(it)
                        }.collect {
                            logger.d("Есть advertisement: $it")
                            // Any advertised UUID may be the patch's; an advertisement with no
                            // UUIDs never matches.
                            val isAdvertisementFound = EviDeviceType.EviPatch.uuid in it.uuids
                            // Duplicates are matched on identifier, name and peripheral name
                            // together, so the same device advertising again with an unchanged
                            // name is skipped, but a changed name counts as new.
                            val isAdvertisementAlreadyFind = foundEviDevices.any { advertisement ->
                                advertisement.identifier == it.identifier
                                        && advertisement.name == it.name
                                        && advertisement.peripheralName == it.peripheralName
                            }
                            if (isAdvertisementFound && !isAdvertisementAlreadyFind) {
                                try {
                                    collected(it)
                                    // The advertisement is recorded only after the callback
                                    // succeeds, so one that hit NotConnectedException can be
                                    // delivered again on its next advertisement.
                                    foundEviDevices.add(it)
                                } catch (e: NotConnectedException) {
                                    reportError(e)
                                }
                            }
                            logger.d("Нашли устройство: $it  имя: ${it.name}")
                        }
                }
            } finally {
                locationMonitorJob?.cancel()
                // Only the job still registered as current resets the shared state; an older job
                // cancelled by stopScan and a following startScan must not clear the newer scan's
                // flags.
                if (scanJob == coroutineContext[Job]) {
                    isScanning = false
                    scanJob = null
                }
            }
        }
    }

    override fun stopScan() {
        isScanning = false
        val currentJob = scanJob
        scanJob = null
        currentJob?.cancel()
    }

    override suspend fun findDevice(forTime: Duration, serial: String): Advertisement {
        logger.d("Поиск девайса, ждем $forTime")
        var foundDevice: Advertisement? = null
        var errorCatch: Throwable? = null

        // Polls every 200 ms until any scan already running has ended.
        while (isScanning) {
            delay(200)
        }
        val startScanImmediately = !isScanning
        if (startScanImmediately) {
            startScan(
                forTime = forTime,
                onError = { errorCatch = it },
                collected = { advertisement ->
                    if (isFoundDevice(advertisement, serial)) {
                        foundDevice = advertisement
                    }
                }
            )
        }

        // Polls until the callback sets foundDevice or the scan ends through timeout, error or
        // stopScan.
        while (isScanning && foundDevice == null) {
            delay(200)
        }
        // A found device wins even if an error was reported; otherwise the first reported error is
        // thrown, and only with neither does the generic exception apply.
        val resultDevice = foundDevice ?: throw (errorCatch ?: Exception("Device not found"))

        // Stops the scan right away instead of letting it run for the rest of forTime.
        stopScan()
        logger.d("Нашли девайс")
        return resultDevice
    }

    private fun isFoundDevice(advertisement: Advertisement, serial: String): Boolean {
        // Whether an advertisement belongs to the given serial is left entirely to the use case.
        return checkDeviceCanBeConnected(advertisement, serial)
    }
}
