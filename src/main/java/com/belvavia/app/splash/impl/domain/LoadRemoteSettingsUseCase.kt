/*
 * Suspending contract for loading remote settings, wrapped in ResultOf.
 */
package com.belvavia.app.splash.impl.domain

import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface LoadRemoteSettingsUseCase {
    suspend operator fun invoke(): ResultOf<RemoteSettings>
}
