/*
 * Supplies the debug-mode use case by returning the preferences repository's monitoring-detail
 * debug flag flow unchanged.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance and binds it to the interface, so injecting
 * ObserveShowDebugModeUseCase resolves to this class.
 */
@Single(binds = [ObserveShowDebugModeUseCase::class])
class ObserveShowDebugModeUseCaseImpl(
    private val appPreferencesRepository: AppPreferencesRepository
) : ObserveShowDebugModeUseCase {

    override suspend fun invoke(): Flow<Boolean> {
        return appPreferencesRepository.observeDebugModeInMonitoringDetail()
    }
}
