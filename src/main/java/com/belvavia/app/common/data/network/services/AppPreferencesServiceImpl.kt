/*
 * Fetches remote settings with a GET on the base HTTP client, filling the settings URL template
 * with the app version name and current platform, then decoding the response body into
 * RemoteSettingsDto.
 */
package com.belvavia.app.common.data.network.services

import com.belvavia.app.common.data.network.dto.RemoteSettingsDto
import com.belvavia.app.common.data.network.http_client.createRequest
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase
import com.belvavia.app.core.config.buildkonfig.CoreConfig
import com.belvavia.app.di.domain.HttpClientBase

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

import org.koin.core.annotation.Single

@Single(binds = [AppPreferencesService::class])
class AppPreferencesServiceImpl(
    @HttpClientBase val client: HttpClient,
    private val getCurrentPlatform: GetCurrentPlatformUseCase,
) : AppPreferencesService {

    /**
     * Network or decoding failures from request or body() reach the caller, since nothing here
     * catches them.
     */
    override suspend fun loadRemoteSettings(): RemoteSettingsDto {
        return client.request {
            method = HttpMethod.Get
            // String replace swaps every occurrence of each placeholder, so a version 1.2 on a
            // platform named ANDROID gives /api/settings?v=1.2&platform=ANDROID.
            createRequest<Unit>(
            AppPreferencesService.SETTINGS
                .replace(AppPreferencesService.VERSION_PARAM, CoreConfig.VERSION_NAME)
                .replace(AppPreferencesService.PLATFORM_PARAM, getCurrentPlatform().name),
            )
        }.body()
    }

}
