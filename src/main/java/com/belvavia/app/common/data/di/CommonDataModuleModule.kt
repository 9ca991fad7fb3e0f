/*
 * Registers the common data layer with Koin: mappers, interactors, the error handler, a network
 * service, date serializers, repositories and use cases, each held as one shared instance and
 * exposed under its domain interface. Consumers ask for an interface, and Koin builds the matching
 * Impl the first time it is requested, filling its constructor through get(). That first build
 * walks the dependency graph: a use case pulls its repository, which pulls its service, error
 * handler and mappers. Because the definitions are lazy, their order in the block does not matter,
 * but every type passed to get() must be registered in the same Koin container by the time it is
 * first resolved.
 */
package com.belvavia.app.common.data.di

import com.belvavia.app.common.data.data_store.mappers.AppEventDomainMapper
import com.belvavia.app.common.data.data_store.mappers.AppEventDomainMapperImpl
import com.belvavia.app.common.data.interactors.ActionFeedbackInteractorImpl
import com.belvavia.app.common.data.interactors.AppEventsInteractorImpl
import com.belvavia.app.common.data.network.di.NetworkModule
import com.belvavia.app.common.data.network.di.module
import com.belvavia.app.common.data.network.errors.AppErrorHandler
import com.belvavia.app.common.data.network.mappers.AppNetworkErrorDomainMapper
import com.belvavia.app.common.data.network.mappers.AppNetworkErrorDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.GenderDomainMapper
import com.belvavia.app.common.data.network.mappers.GenderDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapper
import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapper
import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapper
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.ResultDataDomainMapper
import com.belvavia.app.common.data.network.mappers.ResultDataDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapper
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapperImpl
import com.belvavia.app.common.data.network.services.AppPreferencesService
import com.belvavia.app.common.data.network.services.AppPreferencesServiceImpl
import com.belvavia.app.common.data.network.utils.LocalDateSerializer
import com.belvavia.app.common.data.network.utils.LocalDateTimeSerializer
import com.belvavia.app.common.data.repositories.AppEventsRepositoryImpl
import com.belvavia.app.common.data.repositories.AppPreferencesRepositoryImpl
import com.belvavia.app.common.data.repositories.ErrorsRepositoryImpl
import com.belvavia.app.common.data.repositories.ToastRepositoryImpl
import com.belvavia.app.common.data.repositories.UserPreferencesRepositoryImpl
import com.belvavia.app.common.data.usecases.CopyToClipboardUseCaseImpl
import com.belvavia.app.common.data.usecases.GetCurrentDateTimeUseCaseImpl
import com.belvavia.app.common.data.usecases.GetCurrentTimeZoneUseCaseImpl
import com.belvavia.app.common.data.usecases.TimerUseCaseImpl
import com.belvavia.app.common.data.usecases.app.GetRemoteSettingsUseCaseImpl
import com.belvavia.app.common.data.usecases.app.IsFirstAppLaunchUseCaseImpl
import com.belvavia.app.common.data.usecases.app.IsLanguageWarningConfirmedUseCaseImpl
import com.belvavia.app.common.data.usecases.app.ObserveIsVibrationEnabledUseCaseImpl
import com.belvavia.app.common.data.usecases.app.SetLanguageWarningConfirmedUseCaseImpl
import com.belvavia.app.common.data.usecases.user.IsUserLoggedInUseCaseImpl
import com.belvavia.app.common.data.usecases.validation.ValidateLoginUseCaseImpl
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.CopyToClipboardUseCase
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.common.usecases.app.GetRemoteSettingsUseCase
import com.belvavia.app.common.usecases.app.IsFirstAppLaunchUseCase
import com.belvavia.app.common.usecases.app.IsLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.app.ObserveIsVibrationEnabledUseCase
import com.belvavia.app.common.usecases.app.SetLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.di.domain.HttpClientBase

import kotlinx.serialization.KSerializer

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Builds a fresh Module each time it is called, so calling it twice and loading both results would
 * register every definition twice.
 */
fun CommonDataModule.module(): Module = module {
    // Pulls in the network definitions, which are loaded whenever this module is loaded, so
    // callers do not have to list them separately.
    includes(NetworkModule().module())


    // Each single { Impl() } bind Interface::class line registers one instance under both the Impl
    // class and the interface, so either lookup returns the same object.
    single { AppEventDomainMapperImpl() } bind AppEventDomainMapper::class
    single {
        ActionFeedbackInteractorImpl(
            vibrationRepository = get()
        )
    } bind ActionFeedbackInteractor::class
    single {
        AppEventsInteractorImpl(
            appEventsRepository = get()
        )
    } bind AppEventsInteractor::class
    // Serves as the app's ErrorHandler. It turns failures into domain errors through the
    // AppNetworkErrorDomainMapper declared below, and receives the container's logger and json
    // through get().
    single {
        AppErrorHandler(
            networkErrorDomainMapper = get(),
            logger = get(),
            json = get()
        )
    } bind ErrorHandler::class
    // The logger is resolved from the container, so this mapper cannot be built until a logger
    // definition is loaded.
    single { AppNetworkErrorDomainMapperImpl(logger = get()) } bind AppNetworkErrorDomainMapper::class
    single { GenderDomainMapperImpl() } bind GenderDomainMapper::class
    single { LocalDateDomainMapperImpl() } bind LocalDateDomainMapper::class
    single { LocalDateTimeDomainMapperImpl() } bind LocalDateTimeDomainMapper::class
    single { LoginMethodTypeDomainMapperImpl() } bind LoginMethodTypeDomainMapper::class
    single { RemoteSettingsDomainMapperImpl() } bind RemoteSettingsDomainMapper::class
    single { ResultDataDomainMapperImpl() } bind ResultDataDomainMapper::class
    single { RefreshTokenDataDomainMapperImpl() } bind RefreshTokenDataDomainMapper::class
    // The named<HttpClientBase>() qualifier selects the HTTP client registered under that name. A
    // plain get() would match only an unqualified client definition, not this one.
    single {
        AppPreferencesServiceImpl(
            client = get(named<HttpClientBase>()),
            getCurrentPlatform = get()
        )
    } bind AppPreferencesService::class
    // Both serializers are also bound to KSerializer, so getAll<KSerializer>() yields both of
    // them. Each is still resolvable by its own class, and each wraps the matching date mapper
    // declared above.
    single {
        LocalDateSerializer(
            localDateDomainMapper = get()
        )
    } bind KSerializer::class
    // The date-time variant additionally receives the logger, alongside its
    // LocalDateTimeDomainMapper.
    single {
        LocalDateTimeSerializer(
            localDateTimeDomainMapper = get(),
            logger = get()
        )
    } bind KSerializer::class
    // Receives context, json and appScope from the container. Since this is a single, the
    // repository and any work it starts in appScope live for as long as the container does.
    single {
        AppEventsRepositoryImpl(
            context = get(),
            logger = get(),
            appEventDomainMapper = get(),
            json = get(),
            appScope = get()
        )
    } bind AppEventsRepository::class
    // Sits at the hub of the preferences graph. Resolving it first builds AppPreferencesService,
    // ErrorHandler and RemoteSettingsDomainMapper, and every app preference use case below shares
    // this one instance.
    single {
        AppPreferencesRepositoryImpl(
            context = get(),
            logger = get(),
            errorHandler = get(),
            appPreferencesService = get(),
            remoteSettingsDomainMapper = get()
        )
    } bind AppPreferencesRepository::class
    single {
        ErrorsRepositoryImpl(
            errorUiMapper = get(),
            appLogger = get()
        )
    } bind ErrorsRepository::class
    single { ToastRepositoryImpl() } bind ToastRepository::class
    // The dispatcher is chosen by the DispatcherIo qualifier, in the same way the HTTP client is
    // chosen above. Analytics and crash reporting are injected alongside the logger.
    single {
        UserPreferencesRepositoryImpl(
            context = get(),
            dispatcher = get(named<DispatcherIo>()),
            logger = get(),
            analytics = get(),
            crashReporter = get()
        )
    } bind UserPreferencesRepository::class
    // Needs the context from the container to reach the clipboard.
    single { CopyToClipboardUseCaseImpl(context = get()) } bind CopyToClipboardUseCase::class
    // Depends on GetCurrentTimeZoneUseCase, which is declared on the next line. This works because
    // Koin resolves get() when the instance is first built, not when the definition is read.
    single { GetCurrentDateTimeUseCaseImpl(getCurrentTimeZone = get()) } bind GetCurrentDateTimeUseCase::class
    single { GetCurrentTimeZoneUseCaseImpl() } bind GetCurrentTimeZoneUseCase::class
    single { TimerUseCaseImpl() } bind TimerUseCase::class
    // These five use cases all take the same AppPreferencesRepository singleton. A preference
    // change made through one of them is therefore visible to the others through that shared
    // instance.
    single {
        GetRemoteSettingsUseCaseImpl(
            appPreferencesRepository = get()
        )
    } bind GetRemoteSettingsUseCase::class
    single {
        IsFirstAppLaunchUseCaseImpl(
            appPreferencesRepository = get()
        )
    } bind IsFirstAppLaunchUseCase::class
    single {
        IsLanguageWarningConfirmedUseCaseImpl(
            appPreferencesRepository = get()
        )
    } bind IsLanguageWarningConfirmedUseCase::class
    single {
        ObserveIsVibrationEnabledUseCaseImpl(
            appPreferencesRepository = get()
        )
    } bind ObserveIsVibrationEnabledUseCase::class
    single {
        SetLanguageWarningConfirmedUseCaseImpl(
            appPreferencesRepository = get()
        )
    } bind SetLanguageWarningConfirmedUseCase::class
    // Login state comes from UserPreferencesRepository, not from the app preferences repository
    // used above.
    single {
        IsUserLoggedInUseCaseImpl(
            userPreferencesRepository = get()
        )
    } bind IsUserLoggedInUseCase::class
    // Has no constructor dependencies, so it can be resolved without any other definition being
    // loaded.
    single { ValidateLoginUseCaseImpl() } bind ValidateLoginUseCase::class

}
