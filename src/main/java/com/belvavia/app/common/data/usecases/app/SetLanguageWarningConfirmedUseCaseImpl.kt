/*
 * Records that the user has confirmed the language warning, handing the write to the app
 * preferences repository through a single Koin instance.
 */
package com.belvavia.app.common.data.usecases.app

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.usecases.app.SetLanguageWarningConfirmedUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SetLanguageWarningConfirmedUseCase::class])
class SetLanguageWarningConfirmedUseCaseImpl(
    @Provided private val appPreferencesRepository: AppPreferencesRepository
) : SetLanguageWarningConfirmedUseCase {

    /**
     * Takes no argument, so this use case can only set the confirmation, never clear it.
     */
    override suspend fun invoke() {
        appPreferencesRepository.setLanguageWarningConfirmed()
    }
}
