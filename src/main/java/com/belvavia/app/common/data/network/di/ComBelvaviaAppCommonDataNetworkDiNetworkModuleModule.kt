/*
 * Builds the network Koin module: it includes the coroutines module, then declares a shared Json,
 * a qualified auth plugin, and two HttpClient singletons told apart by qualifiers. All four are
 * singles, so each provider runs once, on first request, and later gets return that instance.
 */
package com.belvavia.app.common.data.network.di

import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapper
import com.belvavia.app.common.data.network.utils.LocalDateSerializer
import com.belvavia.app.common.data.network.utils.LocalDateTimeSerializer
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.di.domain.HttpClientBase
import com.belvavia.app.di.domain.HttpClientPluginAuth
import com.belvavia.app.logger.api.AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPlugin
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier
import org.koin.plugin.module.dsl.includes as includesModule

/** Koin module built from the providers declared in [NetworkModule], including the coroutines module. */
public fun NetworkModule.module(): Module {
    val networkModule = this
    return module {
        // The coroutines definitions become part of this module, so anything that loads
        // NetworkModule gets them without listing CoroutinesModule itself.
        includesModule(CoroutinesModule().module())
        // Both date serializers must be resolvable elsewhere in the graph; the resulting Json
        // instance is reused by both HTTP clients below.
        buildSingle(Json::class, null, { params ->
            networkModule.provideJson(
                localDateTimeSerializer = get<LocalDateTimeSerializer>(),
                localDateSerializer = get<LocalDateSerializer>()
            )
        })
        buildSingle(ClientPlugin::class, typeQualifier(HttpClientPluginAuth::class), { params ->
            networkModule.provideAuthPlugin(
                userPreferencesRepository = get<UserPreferencesRepository>(),
                logger = get<AppLogger>()
            )
        })
        // The base client receives only a logger and the Json, with no auth plugin or token
        // handling.
        buildSingle(HttpClient::class, typeQualifier(HttpClientBase::class), { params ->
            networkModule.provideBaseHttpClient(
                logger = get<AppLogger>(),
                json = get<Json>()
            )
        })
        // The auth client reuses the plugin registered under HttpClientPluginAuth and also
        // receives the preferences repository, token mapper and force-logout use case. If any of
        // these is missing from the graph, this get fails when the client is first requested.
        buildSingle(HttpClient::class, typeQualifier(HttpClientAuth::class), { params ->
            networkModule.provideAuthHttpClient(
                logger = get<AppLogger>(),
                authPlugin = get<ClientPlugin<Unit>>(typeQualifier(HttpClientPluginAuth::class)),
                userPreferencesRepository = get<UserPreferencesRepository>(),
                refreshTokenDataDomainMapper = get<RefreshTokenDataDomainMapper>(),
                forceLogout = get<ForceLogoutUseCase>(),
                json = get<Json>()
            )
        })
    }
}
