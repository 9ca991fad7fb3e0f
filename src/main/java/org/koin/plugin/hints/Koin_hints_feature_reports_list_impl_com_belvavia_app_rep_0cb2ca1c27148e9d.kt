/*
 * Records the contributions of ReportsListModule as empty, source-hidden functions: a use case and
 * a UI mapper as single entries with one interface each, the destination as a single entry under
 * two navigation interfaces, and a view model.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.reports.list.impl.domain.GetReportsListUseCase
import com.belvavia.app.reports.list.impl.domain.GetReportsListUseCaseImpl
import com.belvavia.app.reports.list.impl.mappers.ReportListItemUiMapper
import com.belvavia.app.reports.list.impl.mappers.ReportListItemUiMapperImpl
import com.belvavia.app.reports.list.impl.ui.ReportsListDestination
import com.belvavia.app.reports.list.impl.ui.ReportsListViewModel

import kotlin.DeprecationLevel

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_list_impl_di_ReportsListModule_single(
  contributed: GetReportsListUseCaseImpl,
  binding0: GetReportsListUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_list_impl_di_ReportsListModule_single(
  contributed: ReportListItemUiMapperImpl,
  binding0: ReportListItemUiMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_list_impl_di_ReportsListModule_single(
  contributed: ReportsListDestination,
  binding0: FeatureDestination,
  binding1: NavigationSerializerRegistrar): Unit {}

/**
 * Unlike the detail and password change view models, this viewmodel entry has no scope parameter,
 * so it is not tied to any flow scope.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_list_impl_di_ReportsListModule_viewmodel(
  contributed: ReportsListViewModel,
  binding0: BaseViewModel<*, *>): Unit {}
