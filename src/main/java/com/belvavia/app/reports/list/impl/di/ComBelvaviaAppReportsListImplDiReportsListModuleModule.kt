/*
 * Builds the Koin module for the reports-list feature. It registers the use case, the UI mapper
 * and the destination as singletons, and the view model through the view-model builder. Each
 * factory lambda resolves its constructor arguments with get by class. ReportsRepository,
 * LocalDateTimeUiMapper, ErrorsRepository, GetRemoteSettingsUseCase and an IO-qualified
 * CoroutineDispatcher must therefore come from other modules. Koin resolves dependencies when an
 * instance is first requested, so the declaration order here does not matter.
 */
package com.belvavia.app.reports.list.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.app.GetRemoteSettingsUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository
import com.belvavia.app.reports.list.impl.domain.GetReportsListUseCase
import com.belvavia.app.reports.list.impl.domain.GetReportsListUseCaseImpl
import com.belvavia.app.reports.list.impl.mappers.ReportListItemUiMapper
import com.belvavia.app.reports.list.impl.mappers.ReportListItemUiMapperImpl
import com.belvavia.app.reports.list.impl.ui.ReportsListDestination
import com.belvavia.app.reports.list.impl.ui.ReportsListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

public fun ReportsListModule.module(): Module {
        return org.koin.dsl.module {
            // A single use-case instance is built from the repository and the list mapper. It is
            // bound to GetReportsListUseCase so that consumers ask for the interface.
            buildSingle(
                GetReportsListUseCaseImpl::class,
                null, { GetReportsListUseCaseImpl(get(ReportsRepository::class, null, null), get(ReportListItemUiMapper::class, null, null)) }
            ).bind(GetReportsListUseCase::class)
            // The mapper needs LocalDateTimeUiMapper and is exposed only under its interface,
            // which is what the use case resolves.
            buildSingle(
                ReportListItemUiMapperImpl::class,
                null, { ReportListItemUiMapperImpl(get(LocalDateTimeUiMapper::class, null, null)) }
            ).bind(ReportListItemUiMapper::class)
            // One destination instance is bound to both FeatureDestination and
            // NavigationSerializerRegistrar, so both lookups return the same object.
            buildSingle(
                ReportsListDestination::class,
                null, { ReportsListDestination() }
            ).bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)
            // The extra BaseViewModel binding lets the view model also be found under its base
            // type.
            buildViewModel(
                ReportsListViewModel::class,
                null,
                {
                    // The dispatcher is fetched with the DispatcherIo type qualifier, so an
                    // unqualified CoroutineDispatcher definition would not satisfy it.
                    ReportsListViewModel(
                        get(CoroutineDispatcher::class, typeQualifier(DispatcherIo::class), null),
                        get(ErrorsRepository::class, null, null),
                        get(GetReportsListUseCase::class, null, null),
                        get(GetRemoteSettingsUseCase::class, null, null)
                    )
                }
            ).bind(BaseViewModel::class)
        }
    }
