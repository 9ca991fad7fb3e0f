/*
 * Annotated Koin module that declares a single NetworkStatusManager binding; the provider passes
 * Application to the platform implementation, which registers its system listeners when
 * constructed.
 */
package com.belvavia.app.network_status.impl.di

import android.app.Application

import com.belvavia.app.network_status.api.NetworkStatusManager
import com.belvavia.app.network_status.impl.NetworkStatusManagerPlatform

import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
@Configuration
class NetworkStatusModule {

    @Single
    fun provideNetworkStatusManagerPlatform(context: Application): NetworkStatusManager =
        NetworkStatusManagerPlatform(context)
}
