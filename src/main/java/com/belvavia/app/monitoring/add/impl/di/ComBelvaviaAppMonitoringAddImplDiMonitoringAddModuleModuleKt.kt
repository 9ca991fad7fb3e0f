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
    // With createdAtStart = false, nothing in this module is built until something first requests
    // it.
    return org.koin.dsl.module(createdAtStart = false) {
        // Factory: each injection gets a new StartScanUseCaseImpl, so callers never share an
        // instance.
        bind(
            buildFactory(this, StartScanUseCaseImpl::class, null) { scope, params_0 ->

                StartScanUseCaseImpl(
                    scope.get<ScannerManager>(),
                    scope.get<ErrorsRepository>(),
                    scope.get<AppEventsRepository>(),
                    scope.get<CheckDeviceCanBeConnectedUseCase>(),
                    scope.get<ConnectToDeviceUseCase>(),
                    scope.get<DeviceRepository>(),
                    scope.get<BleService>(),
                    scope.get<AppLogger>(),
                )
            },
            StartScanUseCase::class
        )
        // Single: one StopScanUseCaseImpl per container, which only holds the ScannerManager.
        bind(
            buildSingle(this, StopScanUseCaseImpl::class, null) { scope, params_0 ->

                StopScanUseCaseImpl(scope.get<ScannerManager>())
            },
            StopScanUseCase::class
        )
        // The nested bind registers one shared destination under both FeatureDestination and
        // NavigationSerializerRegistrar, so a lookup by either type returns the same object.
        bind(
            bind(
                buildSingle(this, MonitoringAddDestination::class, null) { scope, params_0 ->

                    MonitoringAddDestination()
                },
                FeatureDestination::class
            ),
            NavigationSerializerRegistrar::class
        )
        // The view model is declared only inside the MonitoringAddFlowScope scope, so it must be
        // resolved from a scope of that type, not from the root.
        scope(typeQualifier(MonitoringAddFlowScope::class)){

            // Also bound as BaseViewModel, so a lookup by the base type finds it within this
            // scope.
            bind(
                buildViewModel(this@scope, MonitoringAddViewModel::class, null) { scope, params_0 ->

                    MonitoringAddViewModel(
                        scope.get<StopScanUseCase>(),
                        scope.get<StartScanUseCase>(),
                    )
                },
                BaseViewModel::class
            )
        }
    }
}
