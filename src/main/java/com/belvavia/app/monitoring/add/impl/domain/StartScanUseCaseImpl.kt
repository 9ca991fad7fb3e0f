/*
 * Runs one device search: it restarts the scanner, waits for an advertisement matching the
 * requested id and connects to it. Errors and a timeout become app events or reported errors and
 * end with navigateUp. A successful connection stores the device as online, starts the BLE service
 * and calls navigateToMeasurement.
 */
package com.belvavia.app.monitoring.add.impl.domain

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.scanner.api.LocationDisabledException
import com.belvavia.app.device.scanner.api.ScannerManager
import com.belvavia.app.logger.api.AppLogger
import com.juul.kable.Advertisement
import kotlinx.coroutines.TimeoutCancellationException
import org.koin.core.annotation.Factory

private const val TAG = "[SCANNER]"

@Factory(binds = [StartScanUseCase::class])
class StartScanUseCaseImpl(
    private val scannerManager: ScannerManager,
    private val errorsRepository: ErrorsRepository,
    private val eventsRepository: AppEventsRepository,
    private val checkDeviceCanBeConnected: CheckDeviceCanBeConnectedUseCase,
    private val connectToDeviceUseCase: ConnectToDeviceUseCase,
    private val deviceRepository: DeviceRepository,
    private val bleService: BleService,
    private val logger: AppLogger
) : StartScanUseCase {
    override operator fun invoke(id: String, navigateUp : () -> Unit, navigateToMeasurement: () -> Unit) {
        // Stops any running scan first so that the new scan does not overlap an earlier one.
        scannerManager.stopScan()
        scannerManager.startScan(
            onError = { error ->
                logger.d(TAG, "Ошибка: $error")
                if(error is LocationDisabledException){
                    eventsRepository.tryEmit(AppEvent.MonitoringEvents.LocationDisabled)
                }else{
                    errorsRepository.emit(error)

                }
                navigateUp()
            },
            onComplete = { error ->
                logger.d(TAG, "Завершили, ошибка: $error")
                if(error is TimeoutCancellationException){
                    logger.d(TAG, "Завершили, ошибка это таймаут")
                    eventsRepository.tryEmit(AppEvent.MonitoringEvents.DeviceNotFound)
                    navigateUp()
                }
            }
        ) { advertisement: Advertisement ->
            logger.d(TAG, "Нашли: $advertisement")
            // Advertisements that fail the check against id are ignored, and the scan keeps
            // running.
            if(checkDeviceCanBeConnected(advertisement, id)){
                logger.d(TAG, "Устройство нам подходит!")
                val device = connectToDeviceUseCase(advertisement)
                logger.d(TAG, "Подключаемся к девайсу")
                // A null from the connect use case means the connection failed, which is reported
                // the same way as a device that was not found.
                if(device == null){
                    logger.d(TAG, "Не удалось")
                    eventsRepository.tryEmit(AppEvent.MonitoringEvents.DeviceNotFound)
                    navigateUp()
                }else {
                    logger.d(TAG, "Удалось, начинаем работу")
                    deviceRepository.setOnlineDevice(device)
                    bleService.start()
                    navigateToMeasurement()

                }
                // The scan stops after the first matching advertisement, whether or not connecting
                // succeeded, and only after the navigation callback has run.
                scannerManager.stopScan()
                logger.d(TAG, "Остановили скан")
            }
        }
    }
}
