/*
 * Builds the Koin module for the monitoring list feature. Each use case and the UI mapper is
 * registered as a singleton built from dependencies resolved with get, then bound to its interface
 * so consumers can ask for the interface type. The view model definition pulls those interfaces
 * back by type, along with an IO dispatcher picked by qualifier and several app-wide services. The
 * destination is bound to two navigation types, so both lookups yield one object. Every type
 * requested with get must be registered in some loaded module, or creating the consumer fails.
 */
package com.belvavia.app.monitoring.list.impl.di

import com.belvavia.app.monitoring.list.impl.domain.FetchUserUseCase
import com.belvavia.app.monitoring.list.impl.domain.FetchUserUseCaseImpl
import com.belvavia.app.monitoring.list.impl.domain.ObserveBluetoothStatusUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveBluetoothStatusUseCaseImpl
import com.belvavia.app.monitoring.list.impl.domain.ObserveDeviceInfoUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveDeviceInfoUseCaseImpl
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocalDeviceStateUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocalDeviceStateUseCaseImpl
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocationStatusUseCase
import com.belvavia.app.monitoring.list.impl.domain.ObserveLocationStatusUseCaseImpl
import com.belvavia.app.monitoring.list.impl.domain.TryToStartServiceUseCase
import com.belvavia.app.monitoring.list.impl.domain.TryToStartServiceUseCaseImpl
import com.belvavia.app.monitoring.list.impl.mappers.DeviceInfoUiMapper
import com.belvavia.app.monitoring.list.impl.mappers.DeviceInfoUiMapperImpl
import com.belvavia.app.monitoring.list.impl.ui.MonitoringListDestination
import com.belvavia.app.monitoring.list.impl.ui.MonitoringListViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Extension on the annotated module class with an expression body, so each call builds a new
 * Module; the params argument goes unused in every definition here.
 */
fun MonitoringListModule.module(): Module = org.koin.dsl.module {
    // A null qualifier means the definition is found by type alone; bind adds FetchUserUseCase as
    // a second type served by the same instance.
    buildSingle(FetchUserUseCaseImpl::class, null, { params ->
        FetchUserUseCaseImpl(
            profileRepository = get<com.belvavia.app.profile.common.domain.repositories.ProfileRepository>(),
        )
    }).bind(FetchUserUseCase::class)

    buildSingle(ObserveBluetoothStatusUseCaseImpl::class, null, { params ->
        ObserveBluetoothStatusUseCaseImpl(
            bluetoothManager = get<com.belvavia.app.ble_manager.api.BluetoothManager>(),
        )
    }).bind(ObserveBluetoothStatusUseCase::class)

    buildSingle(ObserveDeviceInfoUseCaseImpl::class, null, { params ->
        ObserveDeviceInfoUseCaseImpl(
            eviPatchRepository = get<com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository>(),
        )
    }).bind(ObserveDeviceInfoUseCase::class)

    buildSingle(ObserveLocalDeviceStateUseCaseImpl::class, null, { params ->
        ObserveLocalDeviceStateUseCaseImpl(
            deviceRepository = get<com.belvavia.app.device.common.domain.repositories.DeviceRepository>(),
        )
    }).bind(ObserveLocalDeviceStateUseCase::class)

    buildSingle(ObserveLocationStatusUseCaseImpl::class, null, { params ->
        ObserveLocationStatusUseCaseImpl(
            locationManager = get<com.belvavia.app.location_manager.api.LocationManager>(),
        )
    }).bind(ObserveLocationStatusUseCase::class)

    // Needs CalculateWorkProgressUseCase, BleService and AppLogger from other modules; if any is
    // missing, resolving TryToStartServiceUseCase fails.
    buildSingle(TryToStartServiceUseCaseImpl::class, null, { params ->
        TryToStartServiceUseCaseImpl(
            calculateWorkProgress = get<com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase>(),
            bleService = get<com.belvavia.app.ble_service.api.BleService>(),
            logger = get<com.belvavia.app.logger.api.AppLogger>(),
        )
    }).bind(TryToStartServiceUseCase::class)

    // The mapper gets its time zone and record start time through use cases rather than reading
    // them itself.
    buildSingle(DeviceInfoUiMapperImpl::class, null, { params ->
        DeviceInfoUiMapperImpl(
            getCurrentTimeZone = get<com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase>(),
            getStartRecordDateTime = get<com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase>(),
        )
    }).bind(DeviceInfoUiMapper::class)

    // One instance is bound as both FeatureDestination and NavigationSerializerRegistrar, so code
    // collecting either type receives this same destination object.
    buildSingle(MonitoringListDestination::class, null, { params -> MonitoringListDestination() })
        .bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)

    // Unlike the singletons above, a view model definition gives each view model owner its own
    // instance. The typeQualifier picks the CoroutineDispatcher registered under DispatcherIo, not
    // an unqualified one. The trailing bind also exposes the instance as BaseViewModel.
    buildViewModel(MonitoringListViewModel::class, null) { params ->
        MonitoringListViewModel(
            dispatcherIo = get<kotlinx.coroutines.CoroutineDispatcher>(typeQualifier(com.belvavia.app.di.domain.DispatcherIo::class)),
            tryToStartService = get<TryToStartServiceUseCase>(),
            fetchUser = get<FetchUserUseCase>(),
            observeLocalDeviceState = get<ObserveLocalDeviceStateUseCase>(),
            observeDeviceInfo = get<ObserveDeviceInfoUseCase>(),
            deviceInfoUiMapper = get<DeviceInfoUiMapper>(),
            writeSystemDairyRecord = get<com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase>(),
            observeBluetoothStatus = get<ObserveBluetoothStatusUseCase>(),
            observeLocationStatus = get<ObserveLocationStatusUseCase>(),
            logger = get<com.belvavia.app.logger.api.AppLogger>(),
            locationManager = get<com.belvavia.app.location_manager.api.LocationManager>(),
            eventsRepository = get<com.belvavia.app.common.domain.repositories.AppEventsRepository>(),
        )
    }.bind(com.belvavia.app.common.ui.view_model.BaseViewModel::class)

}
