/*
 * Builds the Koin module for NotificationsDataModule and wires the FCM token path. The use case
 * depends on the repository, and the repository combines the error handler, the remote source and
 * the mapper. The remote source wraps the service, which wraps the authorized HTTP client. The
 * mapper is built with the current-platform use case. The file-level JvmName fixes the name of the
 * JVM class that holds this extension function.
 */
@file:JvmName("ComBelvaviaAppNotificationsCommonDataDiNotificationsDataModuleModuleKt")

package com.belvavia.app.notifications.common.data.di

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.notifications.common.data.network.mappers.SetFCMTokenRequestDomainMapper
import com.belvavia.app.notifications.common.data.network.mappers.SetFCMTokenRequestDomainMapperImpl
import com.belvavia.app.notifications.common.data.network.services.FirebaseService
import com.belvavia.app.notifications.common.data.network.services.FirebaseServiceImpl
import com.belvavia.app.notifications.common.data.repositories.FirebaseRepositoryImpl
import com.belvavia.app.notifications.common.data.sources.FirebaseRemoteSource
import com.belvavia.app.notifications.common.data.sources.FirebaseRemoteSourceImpl
import com.belvavia.app.notifications.common.data.usecases.SendFCMTokenUseCaseImpl
import com.belvavia.app.notifications.common.domain.repositories.FirebaseRepository
import com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind

// Koin bindings of the notifications data layer, each a singleton bound to its interface.
fun NotificationsDataModule.module(): Module = org.koin.dsl.module {
    single {
        SetFCMTokenRequestDomainMapperImpl(
            get<GetCurrentPlatformUseCase>()
        )
    } bind SetFCMTokenRequestDomainMapper::class

    single {
        // The authorized client is registered under the HttpClientAuth type qualifier
        val client = get<HttpClient>(TypeQualifier(HttpClientAuth::class))
        // Without the TypeQualifier, get would look up an unqualified HttpClient definition
        // instead of the authorized one.
        FirebaseServiceImpl(
            client
        )
    } bind FirebaseService::class

    // This is declared before the remote source it needs, which works because Koin creates
    // singletons lazily on first get, so declaration order within the module does not matter.
    single {
        FirebaseRepositoryImpl(
            get<ErrorHandler>(),
            get<FirebaseRemoteSource>(),
            get<SetFCMTokenRequestDomainMapper>()
        )
    } bind FirebaseRepository::class

    single {
        FirebaseRemoteSourceImpl(
            get<FirebaseService>()
        )
    } bind FirebaseRemoteSource::class

    // Resolving this use case first builds the whole chain once (repository, remote source,
    // service and client), and later gets reuse those instances.
    single {
        SendFCMTokenUseCaseImpl(
            get<FirebaseRepository>()
        )
    } bind SendFCMTokenUseCase::class
}
