/*
 * Builds the Koin module for ReportsDataModule as an extension function, registering each mapper,
 * the service, the remote source and the repository as singletons bound to their interfaces. The
 * graph is one chain: the repository takes the remote source, which takes the service, which takes
 * an HTTP client picked by the HttpClientAuth qualifier. Definitions are lambdas, so their order
 * in the block does not matter, and get resolves dependencies only when an instance is first
 * requested. JvmName fixes the name of the generated JVM class holding the function.
 */
@file:JvmName("ComBelvaviaAppReportsCommonDataDiReportsDataModuleModuleKt")

package com.belvavia.app.reports.common.data.di

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.lib.file_manager.api.FileManager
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

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Each buildSingle registers the Impl class with no qualifier, and bind adds the interface as an
 * extra lookup type, so consumers ask for the interface and receive the one shared instance.
 */
fun ReportsDataModule.module(): Module = org.koin.dsl.module {
	buildSingle(LoadReportFileRequestDomainMapperImpl::class, null, { LoadReportFileRequestDomainMapperImpl() }).bind(LoadReportFileRequestDomainMapper::class)
	buildSingle(ReportCodeDataDomainMapperImpl::class, null, { ReportCodeDataDomainMapperImpl() }).bind(ReportCodeDataDomainMapper::class)
	buildSingle(ReportCodeRequestDomainMapperImpl::class, null, { ReportCodeRequestDomainMapperImpl() }).bind(ReportCodeRequestDomainMapper::class)
	// Reuses the singleton status and info mappers instead of building its own, so changing their
	// bindings changes this mapper's behaviour too.
	buildSingle(ReportDomainMapperImpl::class, null, {
		ReportDomainMapperImpl(get<ReportStatusDomainMapper>(), get<ReportInfoDomainMapper>())
	}).bind(ReportDomainMapper::class)
	buildSingle(ReportInfoDomainMapperImpl::class, null, { ReportInfoDomainMapperImpl() }).bind(ReportInfoDomainMapper::class)
	// Gets the same status mapper instance that ReportDomainMapperImpl receives.
	buildSingle(ReportListItemDomainMapperImpl::class, null, {
		ReportListItemDomainMapperImpl(get<ReportStatusDomainMapper>())
	}).bind(ReportListItemDomainMapper::class)
	buildSingle(ReportRequestDomainMapperImpl::class, null, { ReportRequestDomainMapperImpl() }).bind(ReportRequestDomainMapper::class)
	buildSingle(ReportStatusDomainMapperImpl::class, null, { ReportStatusDomainMapperImpl() }).bind(ReportStatusDomainMapper::class)
	buildSingle(ReportsServiceImpl::class, null, {
		// The service uses the authorized HTTP client
		val qualifier = typeQualifier(HttpClientAuth::class)
		// Only an HttpClient registered under the HttpClientAuth type qualifier matches here; an
		// unqualified client is ignored, and Koin throws when the service is first created if no
		// qualified definition exists.
		val client = get<HttpClient>(qualifier)
		ReportsServiceImpl(client)
	}).bind(ReportsService::class)
	buildSingle(ReportsRepositoryImpl::class, null, {
		// ErrorHandler and FileManager are not declared in this module, so another loaded module
		// must provide them; the other seven arguments are singletons defined here, passed in
		// constructor order.
		ReportsRepositoryImpl(
			get<ErrorHandler>(),
			get<ReportsRemoteSource>(),
			get<FileManager>(),
			get<ReportListItemDomainMapper>(),
			get<ReportDomainMapper>(),
			get<ReportRequestDomainMapper>(),
			get<ReportCodeRequestDomainMapper>(),
			get<ReportCodeDataDomainMapper>(),
			get<LoadReportFileRequestDomainMapper>(),
		)
	}).bind(ReportsRepository::class)
	// Declared after the repository that needs it, which works because get runs only when the
	// repository is first created.
	buildSingle(ReportsRemoteSourceImpl::class, null, {
		ReportsRemoteSourceImpl(get<ReportsService>())
	}).bind(ReportsRemoteSource::class)
}
