/*
 * Keeps the patch device's latest status, info, battery level, connection state, first connection
 * time, heart rate, raw ECG buffer and disconnecting flag in memory as state flows. Writers call
 * the suspend update methods, which switch to the IO dispatcher before replacing a value. Readers
 * collect the read-only flows, which give each new collector the current value and skip repeats of
 * an equal value. Koin registers one shared instance bound to EviPatchLocalSource, and clear puts
 * every flow back to its starting value.
 */
package com.belvavia.app.device.evipatch.impl.sources

import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.impl.models.RawEcgBuffer
import com.belvavia.app.di.domain.DispatcherIo
import com.juul.kable.State
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [EviPatchLocalSource::class])
class EviPatchInMemorySource(
    @DispatcherIo @Provided private val dispatcherIo: CoroutineDispatcher,
) : EviPatchLocalSource {
    /**
     * Null means no status has been stored since creation or since the last clear.
     */
    private val _status = MutableStateFlow<EviDeviceStatus?>(null)
    override val status: Flow<EviDeviceStatus?> = _status.asStateFlow()

    private val _info = MutableStateFlow<EviDeviceInfo?>(null)
    override val info: Flow<EviDeviceInfo?> = _info.asStateFlow()

    private val _batteryLevel = MutableStateFlow<Int?>(null)
    override val batteryLevel: Flow<Int?> = _batteryLevel.asStateFlow()

    private val _deviceConnectionState = MutableStateFlow<State?>(null)
    override val deviceConnectionState: Flow<State?> = _deviceConnectionState.asStateFlow()

    private val _firstConnectionTime = MutableStateFlow<LocalDateTime?>(null)
    override val firstConnectionTime: Flow<LocalDateTime?> = _firstConnectionTime.asStateFlow()

    private val _heartRate = MutableStateFlow<Int?>(null)
    override val heartRate: Flow<Int?> = _heartRate.asStateFlow()

    private val _rawEcgBuffer = MutableStateFlow(RawEcgBuffer())
    override val rawEcgBuffer: Flow<RawEcgBuffer> = _rawEcgBuffer.asStateFlow()

    private val _isDisconnecting = MutableStateFlow(false)
    override val isDisconnecting: Flow<Boolean> = _isDisconnecting.asStateFlow()

    /**
     * Appends the new samples and trims the window. For example, with 11,990 held samples and a
     * total of 50,000, adding 20 gives 12,010 combined, so the oldest 10 are dropped, leaving
     * 12,000 samples and a total of 50,020.
     */
    override suspend fun updateActualChunks(chunks: List<Int>) =
        withContext(dispatcherIo) {
            // update re-runs the lambda if another writer changed the buffer in between, so
            // concurrent appends are not lost.
            _rawEcgBuffer.update {
                RawEcgBuffer(
                    // Only the most recent 12000 samples are kept
                    samples = (it.samples + chunks).takeLast(12000),
                    totalSamplesCount = it.totalSamplesCount + chunks.size,
                )
            }
            Unit
    }

    override suspend fun updateHeartRate(heartRate: Int) {
        withContext(dispatcherIo) {
            // The value stays until the next write or clear.
            _heartRate.update { heartRate }
            Unit
        }
    }

    override suspend fun updateInfo(info: EviDeviceInfo?) {
        withContext(dispatcherIo) {
            _info.update { info }
            Unit
        }
    }

    override suspend fun updateStatus(status: EviDeviceStatus?) {
        withContext(dispatcherIo) {
            _status.update { status }
            Unit
        }
    }

    override suspend fun updateBatteryLevel(batteryLevel: Int) {
        withContext(dispatcherIo) {
            _batteryLevel.update { batteryLevel }
            Unit
        }
    }

    override suspend fun updateFirstConnectionTime(time: LocalDateTime?) {
        withContext(dispatcherIo) {
            _firstConnectionTime.update { time }
            Unit
        }
    }

    override suspend fun updateDeviceConnectionState(state: State?) {
        withContext(dispatcherIo) {
            _deviceConnectionState.update { state }
            Unit
        }
    }

    override suspend fun updateIsDisconnecting(isDisconnecting: Boolean) {
        withContext(dispatcherIo) {
            _isDisconnecting.update { isDisconnecting }
            Unit
        }
    }

    /**
     * Runs on the caller's thread without switching dispatcher. Each flow is reset one after
     * another, so a collector watching several flows can briefly see some cleared and others not.
     */
    override fun clear() {
        _status.update { null }
        _info.update { null }
        _batteryLevel.update { null }
        _deviceConnectionState.update { null }
        _firstConnectionTime.update { null }
        _heartRate.update { null }
        // A new buffer drops both the held samples and the running total.
        _rawEcgBuffer.update { RawEcgBuffer() }
        _isDisconnecting.update { false }
    }
}
