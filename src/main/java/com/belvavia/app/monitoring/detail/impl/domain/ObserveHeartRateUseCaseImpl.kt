/*
 * Passes the patch repository's heart rate flow through unchanged. Koin registers it as the single
 * ObserveHeartRateUseCase.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single(binds = [ObserveHeartRateUseCase::class])
internal class ObserveHeartRateUseCaseImpl(
    private val eviPatchRepository: EviPatchRepository,
) : ObserveHeartRateUseCase {

    override suspend fun invoke(): Flow<Int> {
        // There is no filtering or mapping, so every repository value reaches the collector.
        return eviPatchRepository.observeHeartRate()
    }
}
