/*
 * Builds the Android location permission Koin module by hand, registering each class as a single
 * instance bound to its interface where one exists. Koin resolves the get() calls only when an
 * instance is first requested, so declaring PermissionRequester after the platform that needs it
 * still works. Application, ComponentActivity and AppLogger are not declared here and must be
 * provided elsewhere in the Koin graph.
 */
package com.belvavia.app.location_manager.platform.impl_android.di

import android.app.Application
import androidx.activity.ComponentActivity
import com.belvavia.app.location_manager.platform.api.LocationPermissionDataHolder
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.location_manager.platform.impl_android.LocationPermissionDataHolderImpl
import com.belvavia.app.location_manager.platform.impl_android.LocationPermissionPlatformImpl
import com.belvavia.app.location_manager.platform.impl_android.PermissionRequester
import com.belvavia.app.logger.api.AppLogger
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun AndroidLocationPermissionModule.module(): Module = module {
    // Binding it to LocationPermissionDataHolder makes the platform's
    // get<LocationPermissionDataHolder>() below return this same instance.
    buildSingle(LocationPermissionDataHolderImpl::class, null, {
        LocationPermissionDataHolderImpl()
    }).bind(LocationPermissionDataHolder::class)

    // All five constructor arguments are resolved when the platform is first requested, and it is
    // reachable as LocationPermissionPlatform.
    buildSingle(LocationPermissionPlatformImpl::class, null, {
        LocationPermissionPlatformImpl(
            get<Application>(),
            get<ComponentActivity>(),
            get<PermissionRequester>(),
            get<AppLogger>(),
            get<LocationPermissionDataHolder>()
        )
    }).bind(LocationPermissionPlatform::class)

    // No bind call, so consumers must request the concrete PermissionRequester type, as the
    // platform definition above does.
    buildSingle(PermissionRequester::class, null, {
        PermissionRequester(get<ComponentActivity>(), get<AppLogger>())
    })
}
