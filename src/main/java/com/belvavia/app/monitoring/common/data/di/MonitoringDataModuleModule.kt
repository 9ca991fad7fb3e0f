/*
 * Extends MonitoringDataModule with a module() function that registers the monitoring service and
 * repository as Koin singletons. The service receives the HttpClient stored under the
 * HttpClientAuth type qualifier, so a client with that qualifier must be defined in another loaded
 * module. The repository receives the unqualified ErrorHandler.
 */
@file:JvmName("ComBelvaviaAppMonitoringCommonDataDiMonitoringDataModuleModuleKt")

package com.belvavia.app.monitoring.common.data.di

import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.monitoring.common.data.network.services.MonitoringService
import com.belvavia.app.monitoring.common.data.network.services.MonitoringServiceImpl
import com.belvavia.app.monitoring.common.data.repositories.MonitoringRepositoryImpl
import com.belvavia.app.monitoring.common.domain.repositories.MonitoringRepository
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

// Koin definitions for the monitoring data layer, each bound to its interface
fun MonitoringDataModule.module(): Module = org.koin.dsl.module {
    // The null argument leaves the singleton itself without a qualifier; only its HttpClient
    // dependency is looked up by qualifier.
    buildSingle(MonitoringServiceImpl::class, null, { _ ->
        MonitoringServiceImpl(get<HttpClient>(typeQualifier(HttpClientAuth::class)))
    }).bind(MonitoringService::class)
    buildSingle(MonitoringRepositoryImpl::class, null, { _ ->
        MonitoringRepositoryImpl(get<ErrorHandler>())
    }).bind(MonitoringRepository::class)
}
