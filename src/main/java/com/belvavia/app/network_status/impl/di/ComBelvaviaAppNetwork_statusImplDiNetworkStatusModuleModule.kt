/*
 * Registers NetworkStatusManager as a Koin singleton through the annotated module's provider, with
 * Application resolved from the container.
 */
package com.belvavia.app.network_status.impl.di

import com.belvavia.app.network_status.api.NetworkStatusManager

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.buildSingle

fun NetworkStatusModule.module(): Module = module {
    buildSingle(NetworkStatusManager::class, null, { params ->
        provideNetworkStatusManagerPlatform(
            get(),
        )
    })
}
