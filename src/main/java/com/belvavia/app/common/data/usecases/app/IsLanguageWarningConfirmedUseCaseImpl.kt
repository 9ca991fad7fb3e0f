/*
 * Answers whether the user has confirmed the language warning by asking the app preferences
 * repository, through a single Koin instance bound to its interface.
 */
package com.belvavia.app.common.data.usecases.app

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.usecases.app.IsLanguageWarningConfirmedUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [IsLanguageWarningConfirmedUseCase::class])
class IsLanguageWarningConfirmedUseCaseImpl(
    @Provided private val appPreferencesRepository: AppPreferencesRepository
) : IsLanguageWarningConfirmedUseCase {

    /**
     * Suspends while the repository reads the flag; nothing is cached here, so each call asks
     * again.
     */
    override suspend fun invoke(): Boolean {
        return appPreferencesRepository.isLanguageWarningConfirmed()
    }
}
