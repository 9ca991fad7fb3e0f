/*
 * Records the classes that MonitoringListModule gathers by component scan as empty, hidden
 * overloads: eight single definitions and one view model. In each, contributed is the concrete
 * class and the bindingN parameters are the types it is exposed as. The function name carries the
 * module path and definition kind, so every definition of one kind shares it and only the
 * parameter types tell the overloads apart.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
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

/**
 * FetchUserUseCaseImpl becomes resolvable as FetchUserUseCase. Asking for the Impl type directly
 * relies on the contributed class itself being registered too.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: FetchUserUseCaseImpl, binding0: FetchUserUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: ObserveBluetoothStatusUseCaseImpl, binding0: ObserveBluetoothStatusUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: ObserveDeviceInfoUseCaseImpl, binding0: ObserveDeviceInfoUseCase) {}
/**
 * Adding a new use case to this module means adding another overload of this form with its own
 * Impl and interface pair. Reusing an existing pair would clash with the line already declaring
 * it.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: ObserveLocalDeviceStateUseCaseImpl, binding0: ObserveLocalDeviceStateUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: ObserveLocationStatusUseCaseImpl, binding0: ObserveLocationStatusUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: TryToStartServiceUseCaseImpl, binding0: TryToStartServiceUseCase) {}
/**
 * DeviceInfoUiMapperImpl joins the singles like any use case, since the hint draws no line between
 * mapper and domain classes.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: DeviceInfoUiMapperImpl, binding0: DeviceInfoUiMapper) {}
/**
 * The destination takes two bindings, so the same instance answers to both FeatureDestination and
 * NavigationSerializerRegistrar, in parameter order binding0 then binding1.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_single(contributed: MonitoringListDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}
/**
 * Unlike the view model hint for the detail screen, this one has no scope parameter, so
 * MonitoringListViewModel is declared without a flow scope. The BaseViewModel<*, *> star
 * projections leave its type arguments open.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_list_impl_di_MonitoringListModule_viewmodel(contributed: MonitoringListViewModel, binding0: BaseViewModel<*, *>) {}
