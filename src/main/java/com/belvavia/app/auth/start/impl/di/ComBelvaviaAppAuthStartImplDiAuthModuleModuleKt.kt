/*
 * Registers the auth start screen's destination and view model with Koin, matching the @Single
 * bindings declared on AuthDestination.
 */
package com.belvavia.app.auth.start.impl.di

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.auth.start.impl.ui.AuthDestination
import com.belvavia.app.auth.start.impl.ui.AuthViewModel
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

fun AuthModule.module(): Module = org.koin.dsl.module {
    // One AuthDestination instance is shared and exposed under both navigation interfaces, so a
    // lookup of either type gets the same object.
    buildSingle(AuthDestination::class, null, { _ -> AuthDestination() })
        .bind(FeatureDestination::class)
        .bind(NavigationSerializerRegistrar::class)
    // Each view model owner gets its own AuthViewModel. Its IO dispatcher is looked up by the
    // DispatcherIo type qualifier, so an unqualified CoroutineDispatcher binding would not satisfy
    // it.
    buildViewModel(AuthViewModel::class, null) {
        AuthViewModel(
            dispatcherIo = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
            errorsRepository = get<ErrorsRepository>(),
            analytics = get<AppAnalytics>(),
        )
    }.bind(BaseViewModel::class)
}
