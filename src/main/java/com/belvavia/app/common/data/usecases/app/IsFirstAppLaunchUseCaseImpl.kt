/*
 * Reports whether the app is on its first launch and then registers the launch, using one Koin
 * singleton bound to the use-case interface.
 */
package com.belvavia.app.common.data.usecases.app

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.usecases.app.IsFirstAppLaunchUseCase
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [IsFirstAppLaunchUseCase::class])
class IsFirstAppLaunchUseCaseImpl(
    @Provided private val appPreferencesRepository: AppPreferencesRepository
) : IsFirstAppLaunchUseCase {

    /**
     * The value read before registerFirstAppLaunch runs is the one returned, because also hands
     * back its receiver unchanged.
     */
    override suspend fun invoke(): Boolean {
        // Reading the flag also records the current launch, so later calls return false.
        return appPreferencesRepository.isFirstAppLaunch().also {
            appPreferencesRepository.registerFirstAppLaunch()
        }
    }
}
