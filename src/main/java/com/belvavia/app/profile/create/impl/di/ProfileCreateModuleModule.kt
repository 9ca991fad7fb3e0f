/*
 * Builds the Koin definitions for the profile create feature by hand, as an extension on
 * ProfileCreateModule. The two use cases are registered as singletons behind their interfaces. The
 * destination is a single instance that can be looked up through either navigation interface. The
 * view model is declared only inside ProfileCreateFlowScope, so it can be resolved only while that
 * scope exists. Its dependencies are pulled from the container when it is created.
 */
@file:JvmName("ComBelvaviaAppProfileCreateImplDiProfileCreateModuleModuleKt")

package com.belvavia.app.profile.create.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapper
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.create.impl.domain.GetUserUseCase
import com.belvavia.app.profile.create.impl.domain.GetUserUseCaseImpl
import com.belvavia.app.profile.create.impl.domain.UpdateUserUseCase
import com.belvavia.app.profile.create.impl.domain.UpdateUserUseCaseImpl
import com.belvavia.app.profile.create.impl.ui.ProfileCreateDestination
import com.belvavia.app.profile.create.impl.ui.ProfileCreateViewModel
import com.belvavia.app.profile.create.impl.ui.navigation.ProfileCreateFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.qualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

fun ProfileCreateModule.module(): Module = module {
    singleOf(::GetUserUseCaseImpl) bind GetUserUseCase::class
    singleOf(::UpdateUserUseCaseImpl) bind UpdateUserUseCase::class
    // One instance is bound under both interfaces, so lookups by FeatureDestination and by
    // NavigationSerializerRegistrar return the same ProfileCreateDestination object.
    single { ProfileCreateDestination() } binds arrayOf(
        FeatureDestination::class,
        NavigationSerializerRegistrar::class,
    )
    scope<ProfileCreateFlowScope> {
        // Also bound as BaseViewModel, so a lookup by that base type inside the scope yields this
        // view model.
        viewModel {
            ProfileCreateViewModel(
                dispatcherIo = get<CoroutineDispatcher>(qualifier<DispatcherIo>()),
                errorsRepository = get<ErrorsRepository>(),
                getUser = get<GetUserUseCase>(),
                updateUser = get<UpdateUserUseCase>(),
                dateUiMapper = get<LocalDateUiMapper>(),
                profileUiMapper = get<ProfileUiMapper>()
            )
        } bind BaseViewModel::class
    }
}
