/*
 * Wraps one Kable BLE peripheral for a patch device. Either constructor builds the `Peripheral` on
 * this class's scope, then starts two collectors that copy heart rate and chunk data from the
 * device manager into the repository. Each fetch or record call first runs `checkConnection`,
 * which connects when the state is not `State.Connected`, and stops early when that fails. It then
 * delegates to `EviPatchDeviceManager` and mirrors most results into `EviPatchRepository`. The
 * serial number and first connection time are also kept in memory, and `disconnect` logs errors
 * instead of throwing them.
 */
package com.belvavia.app.device.evipatch.impl

import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.common.domain.platform.peripheralPlatform
import com.belvavia.app.device.evipatch.api.EviPatch
import com.belvavia.app.device.evipatch.api.models.EviDeviceCommand
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.impl.ble_manager.EviPatchDeviceManager
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.juul.kable.Advertisement
import com.juul.kable.NotConnectedException
import com.juul.kable.Peripheral
import com.juul.kable.State
import kotlin.time.Duration
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

internal class EviPatchImpl : EviPatch, KoinComponent {

    private companion object {
        const val TAG = "EviPatch"
    }

    /**
     * Assigned only through `setFirstConnectionTime`; while it is null, `getFirstConnectionTime`
     * returns the current time on every call.
     */
    private var firstConnectionTime: LocalDateTime? = null

    private val dispatcherIo: CoroutineDispatcher by inject(
        qualifier = TypeQualifier(DispatcherIo::class),
    )

    internal val eviPatchRepository: EviPatchRepository by inject()
    private val deviceManager: EviPatchDeviceManager by inject()
    private val logger: AppLogger by inject()
    private val getCurrentDateTime: GetCurrentDateTimeUseCase by inject()

    /**
     * Property initializers run before either secondary constructor body, so this scope exists
     * when it is passed to `peripheralPlatform`. `SupervisorJob` keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherIo)
    override val serviceUuid: Uuid = EviDeviceType.EviPatch.uuid

    override val peripheral: Peripheral
    override val address: String
    override val name: String
    override val state: StateFlow<State>

    /**
     * Filled by `fetchDeviceInfoOrNull` and `fetchSerialNumberOrEmptyAndDisconnect`, and read
     * first by `getSerialNumberOrEmpty`.
     */
    private var serialNumber: String? = null
    private var recordId: String? = null

    constructor(
        advertisement: Advertisement,
    ) {
        peripheral = peripheralPlatform(
            scope = scope,
            advertisement = advertisement
        )
        address = peripheral.identifier.toString()
        // A peripheral without an advertised name falls back to "EviPatch".
        name = peripheral.name ?: "EviPatch"
        state = peripheral.state
        // Called last, after `peripheral` and `state` are assigned, because the collectors use
        // `peripheral`.
        observeServices()
    }

    constructor(
        address: String,
        name: String,
    ) {
        peripheral = peripheralPlatform(
            scope = scope,
            address = address
        )

        // Unlike the advertisement constructor, address and name are stored exactly as passed, not
        // read back from the peripheral.
        this.address = address
        this.name = name
        state = peripheral.state
        observeServices()
    }

    private fun observeServices() {
        observeHeartRate()
        observeActualChunks()
    }

    private fun observeHeartRate() {
        // The collector runs in the peripheral's own scope, not in `scope`.
        peripheral.scope.launch {
            deviceManager.observeHeartRate(peripheral).collect { heartRate ->
                eviPatchRepository.updateHeartRate(heartRate)
            }
        }
    }

    private fun observeActualChunks() {
        peripheral.scope.launch {
            deviceManager.observeActualChunks(peripheral).collect { chunks ->
                eviPatchRepository.updateActualChunks(chunks)
            }
        }
    }

    override suspend fun connect(checkException: Boolean) {
        // With `false`, exceptions from `peripheral.connect()` reach the caller; with `true`, they
        // are logged and swallowed.
        checkConnection(needToCheckExceptions = checkException)
    }

    override suspend fun disconnect() {
        // Close runs even if disconnect throws. All errors are logged and never rethrown to the
        // caller.
        try {
            try {
                peripheral.disconnect()
            } finally {
                peripheral.close()
            }
        } catch (e: NotConnectedException) {
            logger.e(
                TAG,
                "Обработли ошибку при дисконнекте NotConnected",
                e
            )
        } catch (e: IllegalStateException) {
            logger.e(
                TAG,
                "Обработли ошибку при дисконнекте Illegal",
                e
            )
        } catch (e: Exception) {
            logger.e(
                TAG,
                "Обработли ошибку при дисконнекте",
                e
            )
        }
    }

    /**
     * Returns null only when connecting fails; exceptions thrown by `getDeviceInfo` still
     * propagate, because `blockHandler` adds no handling.
     */
    override suspend fun fetchDeviceInfoOrNull(): EviDeviceInfo? {
        if (!checkConnection()) return null
        return blockHandler {
            deviceManager.getDeviceInfo(peripheral = peripheral)
                .also {
                    serialNumber = it.serialNumber
                    eviPatchRepository.updateInfo(info = it)
                }
        }
    }

    override suspend fun fetchDeviceStatusOrNull(): EviDeviceStatus? {
        if (!checkConnection()) return null
        return blockHandler {
            deviceManager.getDeviceStatus(peripheral = peripheral)
                .also {
                    eviPatchRepository.updateStatus(status = it)
                }
        }
    }

    /**
     * Not part of `EviPatch`; its result is neither cached nor sent to the repository.
     */
    suspend fun fetchDeviceCommandOrNull(): EviDeviceCommand? {
        if (!checkConnection()) return null
        return blockHandler {
            deviceManager.getDeviceCommandStatus(peripheral = peripheral)
        }
    }

    override suspend fun fetchDeviceBatteryLevelOrZero(): Int {
        // A failed connection also yields 0, so callers cannot tell it apart from a real zero
        // reading.
        if (!checkConnection()) return 0
        return blockHandler {
            deviceManager.getDeviceBatteryLevel(peripheral = peripheral)
                .also {
                    eviPatchRepository.updateBatteryLevel(batteryLevel = it)
                }
        }
    }

    override suspend fun startRecord(
        duration: Duration,
        startDateTime: LocalDateTime,
        uuid: Uuid,
    ) {
        // A failed connection makes this return silently, with no signal that the record never
        // started.
        if (!checkConnection()) return
        blockHandler {
            deviceManager.startRecord(
                peripheral = peripheral,
                duration = duration,
                startDateTime = startDateTime,
                uuid = uuid
            )
        }
    }

    override suspend fun stopRecord() {
        if (!checkConnection()) return
        blockHandler {
            deviceManager.stopRecord(peripheral = peripheral)
        }
    }

    /**
     * Example: the state is Disconnected and `connect()` throws `NotConnectedException`. With the
     * default `true`, it is logged and false is returned, so `fetchDeviceInfoOrNull` returns null.
     * With `false`, the same exception propagates.
     */
    private suspend fun checkConnection(needToCheckExceptions: Boolean = true): Boolean {
        return if (!needToCheckExceptions) {
            val state = state.value
            if (state is State.Connected) {
                true
            } else {
                peripheral.connect()
                true
            }
        } else {
            try {
                if (state.value !is State.Connected) {
                    peripheral.connect()
                }
                true
            } catch (e: NotConnectedException) {
                logger.e(
                    TAG,
                    "Обработли ошибку при коннекте NotConnected",
                    e
                )
                false
            } catch (e: IllegalStateException) {
                logger.e(
                    TAG,
                    "Обработли ошибку при коннекте Illegal",
                    e
                )
                false
            } catch (e: Exception) {
                logger.e(
                    TAG,
                    "Обработли ошибку при коннекте",
                    e
                )
                false
            }
        }
    }

    override suspend fun getSerialNumberOrEmpty(): String {
        // Nothing is cached when the fetch returns null, so a failed call yields "" and the next
        // call tries again.
        return serialNumber ?: fetchDeviceInfoOrNull()?.serialNumber.orEmpty()
    }

    override suspend fun getRecordIdOrEmpty(): String {
        // The fetched command uuid is not written back to `recordId`, so every call re-reads it
        // while `recordId` stays null.
        return recordId ?: fetchDeviceCommandOrNull()?.uuid.orEmpty()
    }

    /**
     * Caches the serial number but, unlike `fetchDeviceInfoOrNull`, does not update the
     * repository.
     */
    override suspend fun fetchSerialNumberOrEmptyAndDisconnect(): String {
        if (!checkConnection()) return ""
        return blockHandler {
            deviceManager.getDeviceInfo(peripheral = peripheral)
                .also {
                    serialNumber = it.serialNumber
                    // `disconnect` logs its own errors instead of throwing, so the serial number
                    // read just before it is still returned.
                    disconnect()
                }
                .serialNumber
        }
    }

    override suspend fun getFirstConnectionTime(): LocalDateTime {
        // The fallback time is not stored, so repeated calls before a set return different times.
        return firstConnectionTime
            ?: getCurrentDateTime.invoke()
    }

    override suspend fun setFirstConnectionTime(time: LocalDateTime) {
        // The in-memory value is set before the repository, so `getFirstConnectionTime` sees the
        // new time even if the repository update throws.
        firstConnectionTime = time
        eviPatchRepository.updateFirstConnectionTime(time = time)
    }

    /**
     * Simply invokes the block; exceptions and cancellation pass through unchanged.
     */
    private suspend fun <T> blockHandler(
        block: suspend () -> T,
    ): T = block()
}
