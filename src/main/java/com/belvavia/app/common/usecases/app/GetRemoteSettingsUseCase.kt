/*
 * A functional interface that returns RemoteSettings on each invoke without suspending.
 */
package com.belvavia.app.common.usecases.app

import com.belvavia.app.common.domain.models.RemoteSettings

fun interface GetRemoteSettingsUseCase {
    operator fun invoke(): RemoteSettings
}
