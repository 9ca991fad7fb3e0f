/*
 * Builds the Koin definitions for LocationManagerModule by hand, and passes false so no definition
 * is created when the module loads. LocationManagerImpl is a singleton exposed as LocationManager,
 * and LocationManagerViewModel is a view model exposed as BaseViewModel. The LocationStatusManager
 * singleton comes from the module class's own provider. Each get call runs only when that instance
 * is first requested, so the order of the definitions here does not matter.
 */
package com.belvavia.app.location_manager.impl.di

import android.app.Application

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatusManager
import com.belvavia.app.location_manager.impl.LocationManagerImpl
import com.belvavia.app.location_manager.impl.ui.LocationManagerViewModel
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.logger.api.AppLogger

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

@OptIn(KoinInternalApi::class, KoinExperimentalAPI::class)
public fun LocationManagerModule.module(): Module = module(false) {
    // LocationManagerImpl receives the single LocationStatusManager declared below, so both share
    // one status source.
    buildSingle(LocationManagerImpl::class, null, { params ->
            LocationManagerImpl(get<LocationStatusManager>())
        }).bind(LocationManager::class)
        buildViewModel(LocationManagerViewModel::class, null, { params ->
            LocationManagerViewModel(
                get<AppLogger>(),
                get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
                get<ActionFeedbackInteractor>(),
                get<LocationPermissionPlatform>(),
                get<AppPreferencesRepository>(),
                get<AppAnalytics>()
            )
        }).bind(BaseViewModel::class)
    // This calls the @Single provider on the LocationManagerModule receiver, so that function is
    // the only place the platform instance is built.
    buildSingle(LocationStatusManager::class, null, { params ->
        provideLocationStatusManagerPlatform(
            get<Application>(),
            get<AppLogger>(),
            get<LocationPermissionPlatform>()
        )
    })
}
