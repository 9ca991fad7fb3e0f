/*
 * Exposes the patch repository's ECG chart stream as a flow without nulls. Koin registers it as
 * the single ObserveChartDataUseCase.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.device.evipatch.api.models.EcgChartData
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import org.koin.core.annotation.Single

@Single(binds = [ObserveChartDataUseCase::class])
internal class ObserveChartDataUseCaseImpl(
    private val eviPatchRepository: EviPatchRepository,
) : ObserveChartDataUseCase {

    /**
     * Each call wraps the repository flow in a new filter, so separate calls share only what the
     * repository flow itself shares.
     */
    override suspend fun invoke(): Flow<EcgChartData> {
        // Nulls are dropped; replay, buffering and completion behaviour come from the repository
        // flow.
        return eviPatchRepository.observeEcgChartData().filterNotNull()
    }
}
