/*
 * Exposes the app's remote settings through the use-case interface, as one shared Koin instance
 * that reads them from the app preferences repository.
 */
package com.belvavia.app.common.data.usecases.app

import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.usecases.app.GetRemoteSettingsUseCase
import org.koin.core.annotation.Single

@Single(binds = [GetRemoteSettingsUseCase::class])
class GetRemoteSettingsUseCaseImpl(
    private val appPreferencesRepository: AppPreferencesRepository
) : GetRemoteSettingsUseCase {

    /**
     * Reads the repository property afresh on every call, since this class stores nothing itself.
     */
    override fun invoke(): RemoteSettings = appPreferencesRepository.remoteSettings
}
