/*
 * Records the monitoring data module's two singles, each with one binding and no scope. This file
 * has no EXPOSED_PARAMETER_TYPE suppression, so every parameter type must be at least as visible
 * as these public functions for the file to compile.
 */
package org.koin.plugin.hints

import com.belvavia.app.monitoring.common.data.network.services.MonitoringService
import com.belvavia.app.monitoring.common.data.network.services.MonitoringServiceImpl
import com.belvavia.app.monitoring.common.data.repositories.MonitoringRepositoryImpl
import com.belvavia.app.monitoring.common.domain.repositories.MonitoringRepository

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_common_data_di_MonitoringDataModule_single(
    contributed: MonitoringServiceImpl,
    binding0: MonitoringService,
) {}
/**
 * The repository hint overloads the service hint above and differs from it only by its parameter
 * types.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_common_data_di_MonitoringDataModule_single(
    contributed: MonitoringRepositoryImpl,
    binding0: MonitoringRepository,
) {}
