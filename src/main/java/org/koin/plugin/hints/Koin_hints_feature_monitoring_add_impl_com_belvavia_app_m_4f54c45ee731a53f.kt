/*
 * Records the monitoring-add module's definitions as empty hidden functions whose parameter types
 * carry the data. The name suffix tells factory, single and viewmodel apart, and only the view
 * model carries a scope parameter. Because overloads share a name, each contributed class must
 * keep a distinct parameter list.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.monitoring.add.impl.domain.StartScanUseCase
import com.belvavia.app.monitoring.add.impl.domain.StartScanUseCaseImpl
import com.belvavia.app.monitoring.add.impl.domain.StopScanUseCase
import com.belvavia.app.monitoring.add.impl.domain.StopScanUseCaseImpl
import com.belvavia.app.monitoring.add.impl.ui.MonitoringAddDestination
import com.belvavia.app.monitoring.add.impl.ui.MonitoringAddViewModel
import com.belvavia.app.monitoring.add.impl.ui.navigation.MonitoringAddFlowScope
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_add_impl_di_MonitoringAddModule_factory(
    contributed: StartScanUseCaseImpl,
    binding0: StartScanUseCase,
) {}
/**
 * StopScanUseCaseImpl is recorded as a single while StartScanUseCaseImpl above is a factory.
 * Neither has a scope parameter.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_add_impl_di_MonitoringAddModule_single(
    contributed: StopScanUseCaseImpl,
    binding0: StopScanUseCase,
) {}
/**
 * The destination follows the same two-binding form as the other features' destinations.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_add_impl_di_MonitoringAddModule_single(
    contributed: MonitoringAddDestination,
    binding0: FeatureDestination,
    binding1: NavigationSerializerRegistrar,
) {}
/**
 * This is the module's only definition tied to a scope, MonitoringAddFlowScope.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_monitoring_add_impl_di_MonitoringAddModule_viewmodel(
    contributed: MonitoringAddViewModel,
    binding0: BaseViewModel<*, *>,
    scope: MonitoringAddFlowScope,
) {}
