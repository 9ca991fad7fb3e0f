/*
 * Saves the debug-mode flag by passing it unchanged to the app preferences repository. The Koin
 * @Single binding means one shared instance serves every request for the interface.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import org.koin.core.annotation.Single

@Single(binds = [SetDebugModeEnabledUseCase::class])
internal class SetDebugModeEnabledUseCaseImpl(
    private val appPreferencesRepository: AppPreferencesRepository
) : SetDebugModeEnabledUseCase {
    override suspend operator fun invoke(isEnabled: Boolean) {
        appPreferencesRepository.setDebugModeInMonitoringDetailEnabled(isEnabled)
    }
}
