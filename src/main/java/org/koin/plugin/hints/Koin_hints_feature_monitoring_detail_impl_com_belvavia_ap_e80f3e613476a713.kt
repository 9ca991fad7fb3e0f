/*
 * Records which classes MonitoringDetailModule picks up by component scan, as one empty function
 * per definition. The first parameter, contributed, is the concrete class, and each bindingN
 * parameter is a further type it is registered under. All overloads share one name per definition
 * kind, the _single or _viewmodel suffix, and differ only in their parameter types. Nothing runs
 * at call time: level HIDDEN keeps Kotlin source from calling them, and the file-wide suppression
 * lets these public signatures name types of narrower visibility.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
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

/**
 * Pairs DisconnectDeviceUseCaseImpl with DisconnectDeviceUseCase as a single definition. The
 * following lines keep the same shape, each putting an Impl class first and the interface it is
 * resolved through second.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: DisconnectDeviceUseCaseImpl, binding0: DisconnectDeviceUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveBaseDeviceInfoUseCaseImpl, binding0: ObserveBaseDeviceInfoUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveChartDataUseCaseImpl, binding0: ObserveChartDataUseCase) {}
/**
 * Two overloads here must never share the same contributed and binding types, because identical
 * parameter lists would be conflicting declarations. Registering one class twice therefore needs a
 * different binding list.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveDeviceIsOfflineUseCaseImpl, binding0: ObserveDeviceIsOfflineUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveHeartRateUseCaseImpl, binding0: ObserveHeartRateUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveNavigateUpActionUseCaseImpl, binding0: ObserveNavigateUpActionUseCase) {}
/**
 * Only the class and its interface are carried. The hint holds no constructor arguments, so
 * whatever the implementation needs must be resolvable elsewhere in the module.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ObserveShowDebugModeUseCaseImpl, binding0: ObserveShowDebugModeUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: ReconnectDeviceUseCaseImpl, binding0: ReconnectDeviceUseCase) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: SetDebugModeEnabledUseCaseImpl, binding0: SetDebugModeEnabledUseCase) {}
/**
 * Parameter names are fixed as contributed and binding0. Renaming or reordering them changes which
 * position is read as the concrete class and which as the bound type.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: StopRecordUseCaseImpl, binding0: StopRecordUseCase) {}
/**
 * The UI mapper sits in the same single list as the domain use cases, because the hint tells the
 * two layers apart only by their types, not by any marker.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: BaseDeviceInfoUiMapperImpl, binding0: BaseDeviceInfoUiMapper) {}
/**
 * MonitoringDetailDestination has two bindings, binding0 and binding1, so the one instance can be
 * resolved as either FeatureDestination or NavigationSerializerRegistrar. A third interface would
 * add binding2.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_single(contributed: MonitoringDetailDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}
/**
 * The _viewmodel suffix marks a view model definition rather than a single. BaseViewModel<*, *>
 * uses star projections, so the binding accepts whatever type arguments MonitoringDetailViewModel
 * fixes. The extra scope parameter ties the definition to MonitoringDetailFlowScope.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_monitoring_detail_impl_di_MonitoringDetailModule_viewmodel(contributed: MonitoringDetailViewModel, binding0: BaseViewModel<*, *>, scope: MonitoringDetailFlowScope) {}
