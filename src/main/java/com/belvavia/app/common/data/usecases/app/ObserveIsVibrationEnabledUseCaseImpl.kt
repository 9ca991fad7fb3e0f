/*
 * Narrows the preferences data stream to the vibration setting alone, using one Koin singleton
 * that serves the observe use case.
 */
package com.belvavia.app.common.data.usecases.app

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.usecases.app.ObserveIsVibrationEnabledUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [ObserveIsVibrationEnabledUseCase::class])
class ObserveIsVibrationEnabledUseCaseImpl(
    @Provided private val appPreferencesRepository: AppPreferencesRepository
) : ObserveIsVibrationEnabledUseCase {

    /**
     * Each call builds a new chain; distinctUntilChanged drops repeats, so a change to another
     * preference that leaves vibration at true, then true, emits nothing new.
     */
    override fun invoke(): Flow<Boolean> {
        return appPreferencesRepository.dataFlow
            .map { it.isVibrationEnabled }
            .distinctUntilChanged()
    }
}
