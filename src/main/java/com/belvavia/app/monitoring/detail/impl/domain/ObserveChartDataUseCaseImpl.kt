package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.device.evipatch.api.models.EcgChartData
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single(binds = [ObserveChartDataUseCase::class])
internal class ObserveChartDataUseCaseImpl(
    private val eviPatchRepository: EviPatchRepository,
) : ObserveChartDataUseCase {

    override suspend fun invoke(): Flow<EcgChartData> {
        // Returned unchanged; replay, buffering and completion behaviour come from the repository
        // flow.
        return eviPatchRepository.observeEcgChartData()
    }
}
