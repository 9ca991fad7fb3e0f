/*
 * Registers the patient dairy CRUD feature with Koin. The use cases and a tag mapper become
 * singletons, alongside a navigation destination and a view model confined to a flow scope. Each
 * singleton is keyed by its implementation class and then bound to an interface, which is the type
 * that other definitions ask for with get. Koin runs these lambdas only when an instance is first
 * requested, so a definition may refer to one declared further down. Repositories, the date, time
 * and color mappers and the dispatcher are not declared here, so resolution fails unless another
 * loaded module provides them.
 */
package com.belvavia.app.patient_dairy.crud.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.mappers.LocalTimeUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteTagUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.GetOrFetchRecordByIdUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.GetOrFetchRecordByIdUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.ObserveTagsUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveTagUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.UpdateRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.UpdateRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapperImpl
import com.belvavia.app.patient_dairy.crud.impl.ui.PatientDairyCrudDestination
import com.belvavia.app.patient_dairy.crud.impl.ui.PatientDairyCrudViewModel
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyCrudFlowScope

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Koin definitions of the patient dairy CRUD feature.
 */
fun PatientDairyCrudModule.module(): Module = module {
    // The null qualifier leaves the plain class as the key. bind adds DeleteRecordUseCase as a
    // second key for the same single instance, so injecting either type yields one shared object.
    buildSingle(DeleteRecordUseCaseImpl::class, null, {
                  DeleteRecordUseCaseImpl(
                    get<PatientDairyRepository>(),
                  )
                }).bind(DeleteRecordUseCase::class)
    buildSingle(DeleteTagUseCaseImpl::class, null, {
                  DeleteTagUseCaseImpl(
                    get<PatientDairyRepository>(),
                  )
                }).bind(DeleteTagUseCase::class)
    buildSingle(GetOrFetchRecordByIdUseCaseImpl::class, null, {
                  GetOrFetchRecordByIdUseCaseImpl(
                    get<PatientDairyRepository>(),
                  )
                }).bind(GetOrFetchRecordByIdUseCase::class)
    // DairyTagUiMapper is declared further down. This still works because the lambda runs only
    // when ObserveTagsUseCase is first resolved, after the whole module is loaded.
    buildSingle(ObserveTagsUseCaseImpl::class, null, {
                  ObserveTagsUseCaseImpl(
                    get<PatientDairyRepository>(),
                    get<DairyTagUiMapper>(),
                  )
                }).bind(ObserveTagsUseCase::class)
    // Arguments are passed positionally and get picks each one only by its type, so their order
    // has to follow the constructor parameters. UpdateRecordUseCaseImpl below takes the same three
    // dependencies.
    buildSingle(SaveRecordUseCaseImpl::class, null, {
                  SaveRecordUseCaseImpl(
                    get<DeviceRepository>(),
                    get<DairyTagUiMapper>(),
                    get<PatientDairyRepository>(),
                  )
                }).bind(SaveRecordUseCase::class)
    buildSingle(SaveTagUseCaseImpl::class, null, {
                  SaveTagUseCaseImpl(
                    get<PatientDairyRepository>(),
                    get<ColorUiMapper>(),
                  )
                }).bind(SaveTagUseCase::class)
    buildSingle(UpdateRecordUseCaseImpl::class, null, {
                  UpdateRecordUseCaseImpl(
                    get<DeviceRepository>(),
                    get<DairyTagUiMapper>(),
                    get<PatientDairyRepository>(),
                  )
                }).bind(UpdateRecordUseCase::class)
    buildSingle(DairyTagUiMapperImpl::class, null, {
                  DairyTagUiMapperImpl(
                    get<ColorUiMapper>(),
                  )
                }).bind(DairyTagUiMapper::class)
    // Chaining two bind calls registers the one destination instance under both FeatureDestination
    // and NavigationSerializerRegistrar, so a lookup of either type returns the same object.
    buildSingle(PatientDairyCrudDestination::class, null, {
                  PatientDairyCrudDestination()
                }).bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)
    // Definitions in this block are resolvable only through a scope qualified by the
    // PatientDairyCrudFlowScope type. The use cases above, by contrast, stay shared singletons.
    scope(typeQualifier(PatientDairyCrudFlowScope::class)) {
      // params.getOrNull takes an optional String from the caller's parameters and gives null when
      // none is supplied, so the view model can be built with or without one. The dispatcher is
      // looked up with the DispatcherIo type qualifier, so only a dispatcher registered under that
      // qualifier matches.
      buildViewModel(PatientDairyCrudViewModel::class, null) { params ->
                  PatientDairyCrudViewModel(
                    params.getOrNull<String>(),
                    get<GetCurrentDateTimeUseCase>(),
                    get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
                    get<ErrorsRepository>(),
                    get<GetOrFetchRecordByIdUseCase>(),
                    get<DairyTagUiMapper>(),
                    get<ObserveTagsUseCase>(),
                    get<DeleteTagUseCase>(),
                    get<DeleteRecordUseCase>(),
                    get<SaveTagUseCase>(),
                    get<SaveRecordUseCase>(),
                    get<UpdateRecordUseCase>(),
                    get<LocalDateUiMapper>(),
                    get<LocalTimeUiMapper>(),
                  )
                }.bind(BaseViewModel::class)
    }
  }
