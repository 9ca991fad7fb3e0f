/*
 * Registers definitions with Koin: one view model built from eleven dependencies taken from the
 * container, and two singletons, each also reachable through an interface. The function extends
 * AppModule, so callers get this module by calling module() on an AppModule instance. Each get
 * call runs only when its definition is first created. A dependency type that no loaded module
 * provides makes that creation fail at runtime.
 */
package com.belvavia.app.di

import com.belvavia.app.AppViewModel
import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.usecases.app.ObserveIsVibrationEnabledUseCase
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.components.bottom_navigation.BottomBarProviderImpl
import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.navigation.api.bottombar.BottomBarProvider
import com.belvavia.app.network_status.api.NetworkStatusManager
import com.belvavia.app.session.ForceLogoutUseCaseImpl
import com.belvavia.app.vibration.api.VibrationRepository
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel

public fun AppModule.module(): Module = org.koin.dsl.module {
    // The factory ignores its parameters. The arguments are positional, so their order must follow
    // AppViewModel's constructor, because each get is resolved by type alone.
    buildViewModel(AppViewModel::class, null) { _ ->
        AppViewModel(
            get<ErrorsRepository>(),
            get<ToastRepository>(),
            get<IsUserLoggedInUseCase>(),
            get<AppAnalytics>(),
            get<AppCrashReporter>(),
            get<LifecycleManager>(),
            get<NetworkStatusManager>(),
            get<AppLogger>(),
            get<AppEventsRepository>(),
            get<ObserveIsVibrationEnabledUseCase>(),
            get<VibrationRepository>()
        )
    }
    // As a single, one BottomBarProviderImpl is shared by every caller, and bind lets it also be
    // resolved as BottomBarProvider.
    buildSingle(BottomBarProviderImpl::class, null, { _ ->
        BottomBarProviderImpl()
    }).bind(BottomBarProvider::class)
    // This follows the same pattern: one shared instance that can be resolved as
    // ForceLogoutUseCaseImpl or as ForceLogoutUseCase.
    buildSingle(ForceLogoutUseCaseImpl::class, null, { _ ->
        ForceLogoutUseCaseImpl()
    }).bind(ForceLogoutUseCase::class)
}
