/*
 * Registers the monitoring detail feature with Koin: every use case and the UI mapper is built
 * from repositories, the BLE service and other use cases, then exposed under its abstract type.
 * The destination is exposed both as a feature destination and as a navigation serializer
 * registrar. The view model sits inside a scope qualified by MonitoringDetailFlowScope and draws
 * on the use cases above, an IO dispatcher and a timer. Types this module does not define must be
 * registered by other modules in the same Koin container before a definition that needs them is
 * first resolved.
 */
package com.belvavia.app.monitoring.detail.impl.di

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.ui.mappers.DurationUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.device.evipatch.api.usecases.CalculateWorkProgressUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetStartRecordDateTimeUseCase
import com.belvavia.app.device.scanner.api.ScannerManager
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.monitoring.detail.impl.domain.DisconnectDeviceUseCase
import com.belvavia.app.monitoring.detail.impl.domain.DisconnectDeviceUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveBaseDeviceInfoUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveBaseDeviceInfoUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveChartDataUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveChartDataUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveDeviceIsOfflineUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveDeviceIsOfflineUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveHeartRateUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveHeartRateUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveNavigateUpActionUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveNavigateUpActionUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ObserveShowDebugModeUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ObserveShowDebugModeUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.ReconnectDeviceUseCase
import com.belvavia.app.monitoring.detail.impl.domain.ReconnectDeviceUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.SetDebugModeEnabledUseCase
import com.belvavia.app.monitoring.detail.impl.domain.SetDebugModeEnabledUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.domain.StopRecordUseCase
import com.belvavia.app.monitoring.detail.impl.domain.StopRecordUseCaseImpl
import com.belvavia.app.monitoring.detail.impl.mappers.BaseDeviceInfoUiMapper
import com.belvavia.app.monitoring.detail.impl.mappers.BaseDeviceInfoUiMapperImpl
import com.belvavia.app.monitoring.detail.impl.ui.MonitoringDetailDestination
import com.belvavia.app.monitoring.detail.impl.ui.MonitoringDetailViewModel
import com.belvavia.app.monitoring.detail.impl.ui.navigation.MonitoringDetailFlowScope
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier
// Aliased so the plugin's extension is used instead of Module's own scope member.
import org.koin.plugin.module.dsl.scope as pluginScope

/**
 * Koin module with the definitions of the monitoring detail feature.
 *
 * @see MonitoringDetailModule
 */
fun MonitoringDetailModule.module(): Module = module {
	// Each buildSingle keeps one instance per container, keyed by the implementation class with no
	// qualifier. The trailing bind adds the use case type, so consumers such as the view model
	// below can request the abstraction rather than the implementation.
	buildSingle(DisconnectDeviceUseCaseImpl::class, null, {
		// The lambda runs on first lookup, and its get calls resolve BleService and both
		// repositories at that point, so a missing definition shows up as an error then, not when
		// the module is loaded.
		DisconnectDeviceUseCaseImpl(get<BleService>(), get<DeviceRepository>(), get<EviPatchRepository>())
	}).bind(DisconnectDeviceUseCase::class)
	buildSingle(ObserveBaseDeviceInfoUseCaseImpl::class, null, {
		ObserveBaseDeviceInfoUseCaseImpl(get<EviPatchRepository>())
	}).bind(ObserveBaseDeviceInfoUseCase::class)
	buildSingle(ObserveChartDataUseCaseImpl::class, null, {
		ObserveChartDataUseCaseImpl(get<EviPatchRepository>())
	}).bind(ObserveChartDataUseCase::class)
	buildSingle(ObserveDeviceIsOfflineUseCaseImpl::class, null, {
		ObserveDeviceIsOfflineUseCaseImpl(get<DeviceRepository>())
	}).bind(ObserveDeviceIsOfflineUseCase::class)
	buildSingle(ObserveHeartRateUseCaseImpl::class, null, {
		ObserveHeartRateUseCaseImpl(get<EviPatchRepository>())
	}).bind(ObserveHeartRateUseCase::class)
	buildSingle(ObserveNavigateUpActionUseCaseImpl::class, null, {
		ObserveNavigateUpActionUseCaseImpl(get<AppEventsRepository>())
	}).bind(ObserveNavigateUpActionUseCase::class)
	buildSingle(ObserveShowDebugModeUseCaseImpl::class, null, {
		ObserveShowDebugModeUseCaseImpl(get<AppPreferencesRepository>())
	}).bind(ObserveShowDebugModeUseCase::class)
	// ScannerManager and ConnectToDeviceUseCase are never defined in this module, so they must
	// come from elsewhere; the arguments are positional and must follow the constructor's order.
	buildSingle(ReconnectDeviceUseCaseImpl::class, null, {
		ReconnectDeviceUseCaseImpl(
			get<DeviceRepository>(),
			get<ScannerManager>(),
			get<ConnectToDeviceUseCase>(),
			get<BleService>(),
			get<AppEventsRepository>()
		)
	}).bind(ReconnectDeviceUseCase::class)
	buildSingle(SetDebugModeEnabledUseCaseImpl::class, null, {
		SetDebugModeEnabledUseCaseImpl(get<AppPreferencesRepository>())
	}).bind(SetDebugModeEnabledUseCase::class)
	buildSingle(StopRecordUseCaseImpl::class, null, {
		StopRecordUseCaseImpl(get<DeviceRepository>(), get<EviPatchRepository>(), get<BleService>())
	}).bind(StopRecordUseCase::class)
	// The mapper receives the current date and time zone use cases, two formatting mappers and two
	// EviPatch use cases, and it is bound only to BaseDeviceInfoUiMapper, which is the type the
	// view model requests.
	buildSingle(BaseDeviceInfoUiMapperImpl::class, null, {
		BaseDeviceInfoUiMapperImpl(
			get<GetCurrentDateTimeUseCase>(),
			get<GetCurrentTimeZoneUseCase>(),
			get<LocalDateTimeUiMapper>(),
			get<DurationUiMapper>(),
			get<CalculateWorkProgressUseCase>(),
			get<GetStartRecordDateTimeUseCase>()
		)
	}).bind(BaseDeviceInfoUiMapper::class)

	// The two bind calls register this one destination under both FeatureDestination and
	// NavigationSerializerRegistrar, so a lookup by either type returns the same instance.
	buildSingle(MonitoringDetailDestination::class, null, {
		MonitoringDetailDestination()
	}).bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)
	// Definitions in this block exist only in a scope created with the MonitoringDetailFlowScope
	// type qualifier, so resolving the view model from the root container or from any other scope
	// finds no definition.
	pluginScope(typeQualifier(MonitoringDetailFlowScope::class)) {
		// Binding to BaseViewModel lets code that holds only the base type resolve this view model
		// inside the scope.
		buildViewModel(MonitoringDetailViewModel::class, null) {
			// The dispatcher lookup must pass the DispatcherIo type qualifier to match the
			// dispatcher registered under it, because an unqualified lookup would not match it.
			// TimerUseCase has to be supplied by another module.
			MonitoringDetailViewModel(
				get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
				get<ObserveBaseDeviceInfoUseCase>(),
				get<BaseDeviceInfoUiMapper>(),
				get<ObserveHeartRateUseCase>(),
				get<ObserveDeviceIsOfflineUseCase>(),
				get<ObserveShowDebugModeUseCase>(),
				get<ObserveChartDataUseCase>(),
				get<ObserveNavigateUpActionUseCase>(),
				get<SetDebugModeEnabledUseCase>(),
				get<ReconnectDeviceUseCase>(),
				get<DisconnectDeviceUseCase>(),
				get<StopRecordUseCase>(),
				get<TimerUseCase>()
			)
		}.bind(BaseViewModel::class)
	}
}
