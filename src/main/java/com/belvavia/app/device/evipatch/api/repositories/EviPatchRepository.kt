/*
 * Declares the shared state store for one EVI patch. Producers push battery level, heart rate,
 * status, info, disconnect flag, connection state, first connection time and chunk lists through
 * the suspend update calls. Consumers read the values back as flows.
 */
package com.belvavia.app.device.evipatch.api.repositories

import com.belvavia.app.device.evipatch.api.models.EcgChartData
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.juul.kable.State
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

interface EviPatchRepository {

    companion object {
        /** Частота дискретизации ЭКГ с устройства (число точек в секунду) */
        const val ECG_SAMPLE_RATE_HZ = 200
    }

    suspend fun updateBatteryLevel(batteryLevel: Int)

    suspend fun updateHeartRate(heartRate: Int)

    suspend fun updateStatus(status: EviDeviceStatus)

    suspend fun updateInfo(info: EviDeviceInfo)

    suspend fun updateIsDisconnecting(isDisconnecting: Boolean)

    suspend fun updateDeviceConnectionState(state: State)

    suspend fun updateFirstConnectionTime(time: LocalDateTime)

    suspend fun updateActualChunks(chunks: List<Int>)

    fun observeBatteryLevel(): Flow<Int>

    fun observeHeartRate(): Flow<Int>

    /**
     * No update call here takes ECG data directly, and the flow may emit null when no chart data
     * is available.
     */
    fun observeEcgChartData(): Flow<EcgChartData?>

    fun observeStatus(): Flow<EviDeviceStatus?>

    fun observeInfo(): Flow<EviDeviceInfo?>

    fun observeIsDisconnecting(): Flow<Boolean>

    /**
     * Unlike the status, info and connection state flows, this flow emits only non-null
     * date-times.
     */
    fun observeFirstConnectionTime(): Flow<LocalDateTime>

    fun observeDeviceConnectionState(): Flow<State?>

    /**
     * Unlike the update calls, clear does not suspend, so it can be called outside a coroutine.
     */
    fun clear()

}
