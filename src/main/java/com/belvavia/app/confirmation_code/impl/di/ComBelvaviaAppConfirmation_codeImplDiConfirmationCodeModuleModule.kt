/*
 * Registers Koin definitions for the confirmation-code feature implementation and its view model.
 * Callers do not get the three use cases from the container. They must pass them as parameters
 * when they request either definition. If one is absent, a DefinitionParameterException is thrown
 * that names the missing type. The view model also takes an optional String parameter. It pulls
 * the IO-qualified CoroutineDispatcher, ErrorsRepository, AppLogger and TimerUseCase from the
 * container, so those must be registered elsewhere.
 */
package com.belvavia.app.confirmation_code.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.impl.ui.ConfirmationCodeFeatureImpl
import com.belvavia.app.confirmation_code.impl.ui.ConfirmationCodeViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ext.getFullName
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Declared as an extension on ConfirmationCodeModule, so an instance of that class is needed to
 * build this Koin Module.
 */
public fun ConfirmationCodeModule.module(): Module = module {
    // A factory, so each request builds a new ConfirmationCodeFeatureImpl. The bind also makes
    // lookups by ConfirmationCodeFeature resolve to it.
    buildFactory(ConfirmationCodeFeatureImpl::class, null) { params ->
        ConfirmationCodeFeatureImpl(params.getOrNull<SendConfirmationCodeUseCase>()
		?: throw DefinitionParameterException("No value found for type '${SendConfirmationCodeUseCase::class.getFullName()}'"),
	params.getOrNull<ResendConfirmationCodeUseCase>()
		?: throw DefinitionParameterException("No value found for type '${ResendConfirmationCodeUseCase::class.getFullName()}'"),
	params.getOrNull<AcceptConfirmationCodeUseCase<*>>()
		?: throw DefinitionParameterException("No value found for type '${AcceptConfirmationCodeUseCase::class.getFullName()}'"))
    }.bind(ConfirmationCodeFeature::class)
    // Unlike the use cases, a missing String parameter yields null instead of throwing. The view
    // model is also bound to BaseViewModel.
    buildViewModel(ConfirmationCodeViewModel::class, null) { params ->
        ConfirmationCodeViewModel(params.getOrNull<SendConfirmationCodeUseCase>()
		?: throw DefinitionParameterException("No value found for type '${SendConfirmationCodeUseCase::class.getFullName()}'"),
	params.getOrNull<ResendConfirmationCodeUseCase>()
		?: throw DefinitionParameterException("No value found for type '${ResendConfirmationCodeUseCase::class.getFullName()}'"),
	params.getOrNull<AcceptConfirmationCodeUseCase<*>>()
		?: throw DefinitionParameterException("No value found for type '${AcceptConfirmationCodeUseCase::class.getFullName()}'"),
	params.getOrNull<String>(),
	get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class), null),
	get<ErrorsRepository>(null, null),
	get<AppLogger>(null, null),
	get<TimerUseCase>(null, null))
    }.bind(BaseViewModel::class)
}
