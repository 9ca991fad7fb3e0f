/*
 * Declares a Koin module through annotations. It scans the impl package for annotated components,
 * and @Configuration marks it for automatic loading. Its single provider supplies the location
 * status manager as an interface type.
 */
package com.belvavia.app.location_manager.impl.di

import android.app.Application

import com.belvavia.app.location_manager.api.status.LocationStatusManager
import com.belvavia.app.location_manager.impl.platform.LocationStatusManagerPlatform
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.logger.api.AppLogger

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@ComponentScan("com.belvavia.app.location_manager.impl")
@Configuration
@Module
class LocationManagerModule {
    /**
     * The return type is LocationStatusManager, so consumers depend on the interface. As a
     * singleton, it registers its broadcast receiver once for the whole app.
     */
    @Single
    fun provideLocationStatusManagerPlatform(
        context: Application,
        logger: AppLogger,
        locationPermissionPlatform: LocationPermissionPlatform
    ): LocationStatusManager = LocationStatusManagerPlatform(
        context = context,
        logger = logger,
        locationPermissionPlatform = locationPermissionPlatform
    )
}
