/*
 * Koin module that builds one shared Json configuration and the HTTP stack around it: an auth
 * plugin, a base client and an authenticated client, each bound as a singleton. Qualifier
 * annotations tell the two HttpClient bindings apart. They also mark the plugin so that the
 * authenticated client receives it, together with the preferences repository, refresh-token mapper
 * and force-logout use case.
 */
package com.belvavia.app.common.data.network.di

import com.belvavia.app.common.data.network.http_client.createAuthHttpClient
import com.belvavia.app.common.data.network.http_client.createAuthPlugin
import com.belvavia.app.common.data.network.http_client.createBaseHttpClient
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
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.annotation.Module
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Module(includes = [CoroutinesModule::class])
class NetworkModule {

    @Single
    fun provideJson(
        @Provided localDateTimeSerializer: LocalDateTimeSerializer,
        @Provided localDateSerializer: LocalDateSerializer,
    ): Json = Json {
        // Because explicitNulls is off, null properties are left out even though encodeDefaults is
        // on, so RemoteSettingsDto() encodes as {} rather than listing null keys.
        explicitNulls = false
        // Unknown response fields are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        isLenient = true
        prettyPrint = true
        encodeDefaults = true
        // Polymorphic values carry their subtype name under the key "#class", so the other side
        // must use the same key.
        classDiscriminator = "#class"
        // Properties of these date types that are marked @Contextual are encoded and decoded by
        // the injected serializers.
        serializersModule = SerializersModule {
            contextual(LocalDateTime::class, localDateTimeSerializer)
            contextual(LocalDate::class, localDateSerializer)
        }
    }

    @HttpClientPluginAuth
    @Single
    fun provideAuthPlugin(
        @Provided userPreferencesRepository: UserPreferencesRepository,
        @Provided logger: AppLogger,
    ): ClientPlugin<Unit> = createAuthPlugin(userPreferencesRepository, logger)

    @HttpClientBase
    @Single
    fun provideBaseHttpClient(
        @Provided logger: AppLogger,
        @Provided json: Json,
    ): HttpClient = createBaseHttpClient(logger, json)

    @HttpClientAuth
    @Single
    fun provideAuthHttpClient(
        @Provided logger: AppLogger,
        @HttpClientPluginAuth
        @Provided authPlugin: ClientPlugin<Unit>,
        @Provided userPreferencesRepository: UserPreferencesRepository,
        @Provided refreshTokenDataDomainMapper: RefreshTokenDataDomainMapper,
        @Provided forceLogout: ForceLogoutUseCase,
        @Provided json: Json
    ): HttpClient = createAuthHttpClient(
        logger,
        json,
        userPreferencesRepository,
        refreshTokenDataDomainMapper,
        forceLogout,
        authPlugin,
    )

}
