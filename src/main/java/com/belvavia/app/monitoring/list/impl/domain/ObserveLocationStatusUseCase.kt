/*
 * Declares a callable that returns a flow of location status values.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.location_manager.api.status.LocationStatus

import kotlinx.coroutines.flow.Flow

internal interface ObserveLocationStatusUseCase {
    operator fun invoke(): Flow<LocationStatus>
}
