/*
 * Implements the remote-settings use case by handing the call straight to the preferences
 * repository. It is registered as a Koin singleton under its interface.
 */
package com.belvavia.app.splash.impl.domain

import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import org.koin.core.annotation.Single

@Single(binds = [LoadRemoteSettingsUseCase::class])
class LoadRemoteSettingsUseCaseImpl(
    private val appPreferencesRepository: AppPreferencesRepository,
) : LoadRemoteSettingsUseCase {
    override suspend operator fun invoke(): ResultOf<RemoteSettings> {
        // Success or failure from the repository passes through unchanged.
        return appPreferencesRepository.loadRemoteSettings()
    }
}
