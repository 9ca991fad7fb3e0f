/*
 * Registers the monitoring add feature with Koin by hand. Each scan use case is built from
 * injected dependencies and bound to its interface. The destination is one shared instance. The
 * view model can be resolved only inside the flow scope, and because it takes both use cases,
 * resolving it also pulls in the scanner and the services that StartScanUseCaseImpl needs.
 */
package com.belvavia.app.monitoring.add.impl.di

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.common.usecases.CheckDeviceCanBeConnectedUseCase
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.scanner.api.ScannerManager
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.monitoring.add.impl.domain.StartScanUseCase
import com.belvavia.app.monitoring.add.impl.domain.StartScanUseCaseImpl
import com.belvavia.app.monitoring.add.impl.domain.StopScanUseCase
import com.belvavia.app.monitoring.add.impl.domain.StopScanUseCaseImpl
import com.belvavia.app.monitoring.add.impl.ui.MonitoringAddDestination
import com.belvavia.app.monitoring.add.impl.ui.MonitoringAddViewModel
import com.belvavia.app.monitoring.add.impl.ui.navigation.MonitoringAddFlowScope
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Builds the Koin module of the monitoring add feature.
 *
 * @return A `Module` declaring:
 * - `StartScanUseCase` mapped to `StartScanUseCaseImpl` (factory).
 * - `StopScanUseCase` mapped to `StopScanUseCaseImpl` (single).
 * - `MonitoringAddDestination` bound as `FeatureDestination` and `NavigationSerializerRegistrar` (single).
 * - `MonitoringAddViewModel` in the `MonitoringAddFlowScope` scope.
 */
fun MonitoringAddModule.module(): Module {
    // With createdAtStart = false, the singles here (the stop use case and the destination) are
    // built on their first lookup rather than when the module loads.
    return org.koin.dsl.module(createdAtStart = false) {
        // A factory gives a new StartScanUseCaseImpl on every lookup of StartScanUseCase; params_0
        // is unused, so no call-time parameters are passed.
        buildFactory(StartScanUseCaseImpl::class, null) { params_0 ->

            StartScanUseCaseImpl(
                get<ScannerManager>(),
                get<ErrorsRepository>(),
                get<AppEventsRepository>(),
                get<CheckDeviceCanBeConnectedUseCase>(),
                get<ConnectToDeviceUseCase>(),
                get<DeviceRepository>(),
                get<BleService>(),
                get<AppLogger>(),
            )
        }.bind(StartScanUseCase::class)
        // A single keeps one StopScanUseCaseImpl for the whole container, so every caller stops
        // the scanner through the same object.
        buildSingle(StopScanUseCaseImpl::class, null, { params_0 ->

            StopScanUseCaseImpl(get<ScannerManager>())
        }).bind(StopScanUseCase::class)
        // The chained bind registers one shared destination under both FeatureDestination and
        // NavigationSerializerRegistrar, so a lookup by either type returns the same object.
        buildSingle(MonitoringAddDestination::class, null, { params_0 ->

            MonitoringAddDestination()
        }).bind(FeatureDestination::class)
            .bind(NavigationSerializerRegistrar::class)
        // Definitions in this block resolve only from a scope created with the
        // MonitoringAddFlowScope type qualifier, not from the root container.
        scope(typeQualifier(MonitoringAddFlowScope::class)){

            // Binding to BaseViewModel lets the view model be looked up by its base type inside
            // the scope; its two use cases come from the root definitions above.
            buildViewModel(MonitoringAddViewModel::class, null) { params_0 ->

                MonitoringAddViewModel(
                    get<StopScanUseCase>(),
                    get<StartScanUseCase>(),
                )
            }.bind(BaseViewModel::class)
        }
    }
}
