/*
 * Builds the Koin module for the splash feature. It registers singletons for the remote-settings
 * use case and the splash destination, plus a view model limited to the splash flow scope. Each
 * dependency is looked up from the container when its definition is first created, so a missing
 * binding fails at that point rather than at startup. The view model's use cases, logger, errors
 * repository and IO dispatcher all come from that container.
 */
package com.belvavia.app.splash.impl.di

import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.app.IsFirstAppLaunchUseCase
import com.belvavia.app.common.usecases.app.IsLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.app.SetLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCase
import com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCaseImpl
import com.belvavia.app.splash.impl.ui.SplashDestination
import com.belvavia.app.splash.impl.ui.SplashViewModel
import com.belvavia.app.splash.impl.ui.navigation.SplashFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

fun SplashModule.module(): Module {
    return module {
        buildSingle(
            LoadRemoteSettingsUseCaseImpl::class,
            null,
            {
                // Created once; the bind below makes requests for LoadRemoteSettingsUseCase return
                // this same instance.
                LoadRemoteSettingsUseCaseImpl(
                    appPreferencesRepository = get<AppPreferencesRepository>(null, null),
                )
            },
        ).bind(LoadRemoteSettingsUseCase::class)
        // Bound to both FeatureDestination and NavigationSerializerRegistrar, so a lookup by any
        // of the three types yields one shared SplashDestination.
        buildSingle(
            SplashDestination::class,
            null,
            {
                SplashDestination()
            },
        ).bind(FeatureDestination::class)
            .bind(NavigationSerializerRegistrar::class)
        // The view model exists only inside a scope qualified by SplashFlowScope; resolving it
        // from the root or another scope finds no definition.
        scope(typeQualifier(SplashFlowScope::class)) {
            // Bound to BaseViewModel as a secondary type of this same definition.
            buildViewModel(
                SplashViewModel::class,
                null,
            ) {
                // The dispatcher is resolved by the DispatcherIo type qualifier, so only a
                // CoroutineDispatcher registered under that qualifier satisfies it.
                SplashViewModel(
                    isFirstAppLaunchUseCase = get<IsFirstAppLaunchUseCase>(null, null),
                    isLanguageWarningConfirmed = get<IsLanguageWarningConfirmedUseCase>(null, null),
                    setLanguageWarningConfirmed = get<SetLanguageWarningConfirmedUseCase>(null, null),
                    isUserLoggedIn = get<IsUserLoggedInUseCase>(null, null),
                    dispatcherIo = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class), null),
                    logger = get<AppLogger>(null, null),
                    loadRemoteSettings = get<LoadRemoteSettingsUseCase>(null, null),
                    errorsRepository = get<ErrorsRepository>(null, null),
                )
            }.bind(BaseViewModel::class)
        }
    }
}
