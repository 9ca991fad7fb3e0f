/*
 * Records the contributions of ReportsDetailModule as empty, source-hidden functions whose
 * parameter types hold the data. Five single entries pair an Impl with one interface: three use
 * cases and two UI mappers. ReportsDetailDestination is a single entry with two bindings,
 * FeatureDestination and NavigationSerializerRegistrar. ReportsDetailViewModel is the only entry
 * here with a scope parameter, which ties it to ReportDetailFlowScope.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.reports.detail.impl.domain.GetReportCodeUseCase
import com.belvavia.app.reports.detail.impl.domain.GetReportCodeUseCaseImpl
import com.belvavia.app.reports.detail.impl.domain.GetReportUseCase
import com.belvavia.app.reports.detail.impl.domain.GetReportUseCaseImpl
import com.belvavia.app.reports.detail.impl.domain.LoadReportFileUseCase
import com.belvavia.app.reports.detail.impl.domain.LoadReportFileUseCaseImpl
import com.belvavia.app.reports.detail.impl.mappers.ReportInfoUiMapper
import com.belvavia.app.reports.detail.impl.mappers.ReportInfoUiMapperImpl
import com.belvavia.app.reports.detail.impl.mappers.ReportUiMapper
import com.belvavia.app.reports.detail.impl.mappers.ReportUiMapperImpl
import com.belvavia.app.reports.detail.impl.ui.ReportsDetailDestination
import com.belvavia.app.reports.detail.impl.ui.ReportsDetailViewModel
import com.belvavia.app.reports.detail.impl.ui.navigation.ReportDetailFlowScope

import kotlin.DeprecationLevel

/**
 * Single entries here carry no scope parameter, so these use cases and mappers are shared at
 * module level rather than living in ReportDetailFlowScope like the view model below.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: GetReportCodeUseCaseImpl,
  binding0: GetReportCodeUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: GetReportUseCaseImpl,
  binding0: GetReportUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: LoadReportFileUseCaseImpl,
  binding0: LoadReportFileUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: ReportInfoUiMapperImpl,
  binding0: ReportInfoUiMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: ReportUiMapperImpl,
  binding0: ReportUiMapper): Unit {}

/**
 * binding0 and binding1 number the exposed types in order; the destination is offered under both
 * navigation interfaces, as the password change and reports list destinations are.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_single(
  contributed: ReportsDetailDestination,
  binding0: FeatureDestination,
  binding1: NavigationSerializerRegistrar): Unit {}

/**
 * The viewmodel kind with a scope parameter, so the instance belongs to ReportDetailFlowScope;
 * BaseViewModel is star-projected, so its type arguments are not recorded.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_detail_impl_di_ReportsDetailModule_viewmodel(
  contributed: ReportsDetailViewModel,
  binding0: BaseViewModel<*, *>,
  scope: ReportDetailFlowScope): Unit {}
