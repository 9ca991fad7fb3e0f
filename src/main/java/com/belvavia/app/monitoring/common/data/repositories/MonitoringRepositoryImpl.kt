/*
 * Implements the monitoring repository as a Koin singleton; its errorHandler overrides the
 * property that SafeRepositoryCall requires and is supplied by another module through @Provided.
 */
package com.belvavia.app.monitoring.common.data.repositories

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.monitoring.common.domain.repositories.MonitoringRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [MonitoringRepository::class])
class MonitoringRepositoryImpl(
    @Provided override val errorHandler: ErrorHandler
) : MonitoringRepository
