/*
 * Reconnects to the device saved locally. It reads the first emitted local device state to get its
 * serial, scans for that serial, connects, and stores the connected EviPatch as the online device
 * before starting the BLE service. Failures are reported as monitoring events rather than thrown,
 * except for coroutine cancellation.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.device.scanner.api.LocationDisabledException
import com.belvavia.app.device.scanner.api.ScannerManager
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.annotation.Single
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

@Single(binds = [ReconnectDeviceUseCase::class])
internal class ReconnectDeviceUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val scannerManager: ScannerManager,
    private val connectToDevice: ConnectToDeviceUseCase,
    private val bleService: BleService,
    private val eventsRepository: AppEventsRepository
) : ReconnectDeviceUseCase {
    override suspend operator fun invoke() {
        // Only the first emitted state is used; if there is none or its serial is null, the call
        // returns with no event.
        val state = deviceRepository.observeFirstLocalDeviceState().firstOrNull()
        val serial = state?.serial ?: return
        try {
            // If the scan finds nothing within 15 seconds, it returns quietly without emitting
            // DeviceNotFound.
            val advertisement = scannerManager.findDevice(15.seconds, serial) ?: return
            val device = connectToDevice(advertisement)
            // A connection that yields any other device type counts as not found.
            if (device !is EviPatch) {
                eventsRepository.emit(AppEvent.MonitoringEvents.DeviceNotFound)
                return
            }
            deviceRepository.setOnlineDevice(device)
            bleService.start()
        } catch (e: CancellationException) {
            throw e
        } catch (e: LocationDisabledException) {
            eventsRepository.emit(AppEvent.MonitoringEvents.LocationDisabled)
        } catch (e: Throwable) {
            eventsRepository.emit(AppEvent.MonitoringEvents.DeviceNotFound)
        }
    }
}
