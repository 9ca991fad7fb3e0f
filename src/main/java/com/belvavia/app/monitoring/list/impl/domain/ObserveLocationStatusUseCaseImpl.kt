/*
 * Returns the location manager's status-manager flow as it is, without mapping or filtering. It is
 * registered in Koin as a single instance bound to its interface.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.api.status.LocationStatus

import kotlinx.coroutines.flow.Flow

import org.koin.core.annotation.Single

@Single(binds = [ObserveLocationStatusUseCase::class])
internal class ObserveLocationStatusUseCaseImpl(
    private val locationManager: LocationManager
) : ObserveLocationStatusUseCase {

    override fun invoke(): Flow<LocationStatus> {
        return locationManager.statusManager.status
    }
}
