/*
 * Registers the Koin definitions for the patient dairy list feature as an extension on
 * PatientDairyListModule. Use cases and UI mappers are each created once and exposed under their
 * interfaces, so callers depend only on those types. The destination is a single instance
 * reachable under two navigation interfaces. The view model lives in a flow scope and is
 * resolvable only from a scope of that type, drawing its dependencies from the singletons here and
 * elsewhere.
 */
package com.belvavia.app.patient_dairy.list.impl.di

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.patient_dairy.list.impl.domain.ClearRecordsLocallyUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ClearRecordsLocallyUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.FetchAllTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchAllTagsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.FetchPartOfRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchPartOfRecordsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.GetSavedFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.GetSavedFiltersUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsInvalidationsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsInvalidationsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveTagsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.PatientDairyFiltersLocalSource
import com.belvavia.app.patient_dairy.list.impl.domain.SaveFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.SaveFiltersUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyFiltersUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyFiltersUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyRecordUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyRecordUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyTagUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.ui.PatientDairyListDestination
import com.belvavia.app.patient_dairy.list.impl.ui.PatientDairyListViewModel
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyListFlowScope

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Returns a new Module on each call, and Koin builds none of these objects until one is first
 * requested.
 */
public fun PatientDairyListModule.`module`(): Module = module {
            // singleOf fills each constructor parameter by type with get(), and bind adds the
            // interface as a second lookup type for that same singleton.
            singleOf(::ClearRecordsLocallyUseCaseImpl) bind ClearRecordsLocallyUseCase::class
        singleOf(::FetchAllTagsUseCaseImpl) bind FetchAllTagsUseCase::class
        singleOf(::FetchPartOfRecordsUseCaseImpl) bind FetchPartOfRecordsUseCase::class
        singleOf(::GetSavedFiltersUseCaseImpl) bind GetSavedFiltersUseCase::class
        singleOf(::ObserveRecordsInvalidationsUseCaseImpl) bind ObserveRecordsInvalidationsUseCase::class
        singleOf(::ObserveRecordsUseCaseImpl) bind ObserveRecordsUseCase::class
        singleOf(::ObserveTagsUseCaseImpl) bind ObserveTagsUseCase::class
            // Built with its no-argument constructor and registered under its own class only,
            // since no bind follows.
            single {
            PatientDairyFiltersLocalSource()
        }
        singleOf(::SaveFiltersUseCaseImpl) bind SaveFiltersUseCase::class
            singleOf(::DairyFiltersUiMapperImpl) bind DairyFiltersUiMapper::class
        singleOf(::DairyRecordUiMapperImpl) bind DairyRecordUiMapper::class
        singleOf(::DairyTagUiMapperImpl) bind DairyTagUiMapper::class
            // binds registers the one instance under both interfaces, so requests for
            // FeatureDestination and NavigationSerializerRegistrar get the same object.
            singleOf(::PatientDairyListDestination) binds arrayOf(FeatureDestination::class, NavigationSerializerRegistrar::class)
      // Definitions in this block exist only inside a PatientDairyListFlowScope instance and are
      // released when that scope closes.
      scope<PatientDairyListFlowScope>{
        // The dispatcher is looked up by the DispatcherIo qualifier, so an unqualified
        // CoroutineDispatcher would not match. The other thirteen arguments are each a get() whose
        // type is inferred from the matching constructor parameter. Binding BaseViewModel lets
        // this instance also be requested by that base type.
        viewModel { PatientDairyListViewModel(get<CoroutineDispatcher>(qualifier<DispatcherIo>()),get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind BaseViewModel::class
      }
  }
