/*
 * Exposes the patch's stored state as a repository over one local source: each observe method
 * reads a flow from that source, and each update method forwards its value straight to the
 * matching source call. Most observe methods pass through notNull, which drops nulls and moves
 * upstream work onto the IO dispatcher. The ECG flow instead turns each raw buffer into chart data
 * by normalizing its samples with a target of 200 and converting them to floats. clear hands the
 * reset to the source.
 */
package com.belvavia.app.device.evipatch.impl.repositories

import com.belvavia.app.device.evipatch.api.models.EcgChartData
import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.impl.models.EcgNormalizer
import com.belvavia.app.device.evipatch.impl.sources.EviPatchLocalSource
import com.belvavia.app.di.domain.DispatcherIo
import com.juul.kable.State
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers one shared instance under the EviPatchRepository interface, so every caller reads
 * and writes the same local source.
 */
@Single(
    binds = [EviPatchRepository::class],
)
internal class EviPatchRepositoryImpl(
    @DispatcherIo
    @Provided
    private val dispatcherIo: CoroutineDispatcher,
    @Provided
    private val localSource: EviPatchLocalSource,
    @Provided
    private val ecgNormalizer: EcgNormalizer,
) : EviPatchRepository {

    /**
     * Collectors get nothing until the source holds a non-null status, and a later null is skipped
     * rather than emitted, so they keep the last non-null value they received.
     */
    override fun observeStatus(): Flow<EviDeviceStatus> =
        localSource.status.notNull()

    override fun observeInfo(): Flow<EviDeviceInfo> =
        localSource.info.notNull()

    override fun observeBatteryLevel(): Flow<Int> =
        localSource.batteryLevel.notNull()

    override fun observeDeviceConnectionState(): Flow<State> =
        localSource.deviceConnectionState.notNull()

    override fun observeFirstConnectionTime(): Flow<LocalDateTime> =
        localSource.firstConnectionTime.notNull()

    override fun observeHeartRate(): Flow<Int> =
        localSource.heartRate.notNull()

    /**
     * Not passed through notNull, so this flow keeps the collector's dispatcher and every value is
     * emitted.
     */
    override fun observeIsDisconnecting(): Flow<Boolean> =
        localSource.isDisconnecting

    /**
     * No flowOn follows this map, so normalization runs in the collector's coroutine context, not
     * on the IO dispatcher.
     */
    override fun observeEcgChartData(): Flow<EcgChartData> =
        localSource.rawEcgBuffer.map {
            EcgChartData(
                points = ecgNormalizer.normalize(it.samples, 200)
                    .map { value -> value.toFloat() },
                totalSamplesCount = it.totalSamplesCount,
            )
        }

    override suspend fun updateActualChunks(chunks: List<Int>) {
        localSource.updateActualChunks(chunks)
    }

    override suspend fun updateHeartRate(heartRate: Int) {
        localSource.updateHeartRate(heartRate)
    }

    override suspend fun updateInfo(info: EviDeviceInfo) {
        localSource.updateInfo(info)
    }

    override suspend fun updateStatus(status: EviDeviceStatus) {
        localSource.updateStatus(status)
    }

    override suspend fun updateBatteryLevel(batteryLevel: Int) {
        localSource.updateBatteryLevel(batteryLevel)
    }

    override suspend fun updateFirstConnectionTime(time: LocalDateTime) {
        localSource.updateFirstConnectionTime(time)
    }

    override suspend fun updateDeviceConnectionState(state: State) {
        localSource.updateDeviceConnectionState(state)
    }

    override suspend fun updateIsDisconnecting(isDisconnecting: Boolean) {
        localSource.updateIsDisconnecting(isDisconnecting)
    }

    /**
     * Unlike the update methods this does not suspend, so the source's reset runs on the caller's
     * thread.
     */
    override fun clear() {
        localSource.clear()
    }

    // Drops null values and runs the upstream on the IO dispatcher.
    private fun <T : Any> Flow<T?>.notNull(): Flow<T> = filterNotNull().flowOn(dispatcherIo)
}
