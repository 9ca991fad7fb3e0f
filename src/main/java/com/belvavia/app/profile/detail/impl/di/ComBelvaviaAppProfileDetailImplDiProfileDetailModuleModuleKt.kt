/*
 * Builds a Koin module from ProfileDetailModule with two use-case singletons, one destination
 * singleton and one view model. Each factory lambda resolves its dependencies with get() when its
 * instance is created. Each definition is also bound to supertypes, so consumers can request the
 * interface instead of the implementation. Both use cases need ProfileRepository and
 * ProfileUiMapper definitions from another loaded module.
 */
package com.belvavia.app.profile.detail.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.detail.impl.domain.GetUserUseCase
import com.belvavia.app.profile.detail.impl.domain.GetUserUseCaseImpl
import com.belvavia.app.profile.detail.impl.domain.ObserveUserUseCase
import com.belvavia.app.profile.detail.impl.domain.ObserveUserUseCaseImpl
import com.belvavia.app.profile.detail.impl.ui.ProfileDetailDestination
import com.belvavia.app.profile.detail.impl.ui.ProfileDetailViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

/**
 * The opt-in covers the experimental Koin plugin builders used below.
 */
@OptIn(KoinExperimentalAPI::class)
public fun ProfileDetailModule.`module`(): Module = org.koin.dsl.module {
	// A null qualifier registers the default definition, and bind makes get<GetUserUseCase>()
	// return this same instance.
	this.buildSingle(GetUserUseCaseImpl::class, null, {
		GetUserUseCaseImpl(profileRepository = get<ProfileRepository>(),profileUiMapper = get<ProfileUiMapper>())
	}).bind(GetUserUseCase::class)
	this.buildSingle(ObserveUserUseCaseImpl::class, null, {
		ObserveUserUseCaseImpl(profileRepository = get<ProfileRepository>(),profileUiMapper = get<ProfileUiMapper>())
	}).bind(ObserveUserUseCase::class)
	// One instance is exposed under two extra types, so a lookup by either supertype returns it.
	this.buildSingle(ProfileDetailDestination::class, null, {
		ProfileDetailDestination()
	}).bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)
	this.buildViewModel(ProfileDetailViewModel::class) {
		// The dispatcher is resolved by a qualifier built from the DispatcherIo type, so creation
		// fails unless a definition with that qualifier exists.
		ProfileDetailViewModel(dispatcherIo = get<CoroutineDispatcher>(qualifier = typeQualifier(DispatcherIo::class)),errorsRepository = get<ErrorsRepository>(),getUser = get<GetUserUseCase>(),observeUser = get<ObserveUserUseCase>())
	}.bind(BaseViewModel::class)
}
