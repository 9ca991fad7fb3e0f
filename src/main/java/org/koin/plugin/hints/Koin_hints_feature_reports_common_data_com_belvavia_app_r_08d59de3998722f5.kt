/*
 * Lists every class that ReportsDataModule contributes, as empty functions whose parameter types
 * carry the whole record: contributed is the implementation, and binding0 is the interface it is
 * offered under. All eleven entries use the single kind, have exactly one binding and have no
 * scope parameter, so each is one shared instance at module level. Eight entries are network
 * mappers, and the other three are the service, the repository and the remote source. The HIDDEN
 * deprecation keeps these overloads out of resolution from Kotlin source, and the bodies do
 * nothing.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.reports.common.data.network.mappers.LoadReportFileRequestDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.LoadReportFileRequestDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeDataDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeDataDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeRequestDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportCodeRequestDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportInfoDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportInfoDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportListItemDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportListItemDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportRequestDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportRequestDomainMapperImpl
import com.belvavia.app.reports.common.data.network.mappers.ReportStatusDomainMapper
import com.belvavia.app.reports.common.data.network.mappers.ReportStatusDomainMapperImpl
import com.belvavia.app.reports.common.data.network.services.ReportsService
import com.belvavia.app.reports.common.data.network.services.ReportsServiceImpl
import com.belvavia.app.reports.common.data.repositories.ReportsRepositoryImpl
import com.belvavia.app.reports.common.data.sources.ReportsRemoteSource
import com.belvavia.app.reports.common.data.sources.ReportsRemoteSourceImpl
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository

import kotlin.DeprecationLevel

/**
 * Every overload shares the name componentscan_..._ReportsDataModule_single and differs only by
 * its contributed and binding types, so each Impl class may appear once here; adding a class means
 * adding an overload with a new type pair.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportCodeDataDomainMapperImpl,
  binding0: ReportCodeDataDomainMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportCodeRequestDomainMapperImpl,
  binding0: ReportCodeRequestDomainMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportDomainMapperImpl,
  binding0: ReportDomainMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportInfoDomainMapperImpl,
  binding0: ReportInfoDomainMapper): Unit {}

/**
 * ReportListItemDomainMapper is bound in this data module, while the reports list module
 * separately records ReportListItemUiMapper; they are distinct types, so the two entries do not
 * collide.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportListItemDomainMapperImpl,
  binding0: ReportListItemDomainMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportRequestDomainMapperImpl,
  binding0: ReportRequestDomainMapper): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportStatusDomainMapperImpl,
  binding0: ReportStatusDomainMapper): Unit {}

/**
 * LoadReportFileRequestDomainMapperImpl is the only mapper here whose name mentions a file
 * request, and like the others it is exposed under just its own interface.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: LoadReportFileRequestDomainMapperImpl,
  binding0: LoadReportFileRequestDomainMapper): Unit {}

/**
 * ReportsServiceImpl and ReportsService sit in the network.services package, apart from the
 * mappers, but are recorded the same way: one shared instance behind one interface.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportsServiceImpl,
  binding0: ReportsService): Unit {}

/**
 * The bound interface ReportsRepository lives in reports.common.domain.repositories, while
 * ReportsRepositoryImpl lives in the data package. This entry is where the data implementation is
 * tied to the domain-layer type.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportsRepositoryImpl,
  binding0: ReportsRepository): Unit {}

/**
 * ReportsRemoteSourceImpl is the last entry and is offered only as ReportsRemoteSource; its
 * sources package is separate from both the network and the repositories packages.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_reports_common_data_di_ReportsDataModule_single(
  contributed: ReportsRemoteSourceImpl,
  binding0: ReportsRemoteSource): Unit {}
