/*
 * Builds the Koin module for the sign-up feature. The registration use case and the destination
 * are registered at module level. The confirmation-code use cases and the view model can be
 * resolved only through a scope keyed by SignUpFlowScope, so that scope has to exist before any of
 * them is requested. Each lambda resolves its dependencies with get when an instance is created,
 * so the repositories, the validator and the IO dispatcher must be defined in other modules.
 */
package com.belvavia.app.auth.sign_up.impl.di

import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.auth.sign_up.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.RegisterUseCase
import com.belvavia.app.auth.sign_up.impl.domain.RegisterUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.ui.AuthSignUpDestination
import com.belvavia.app.auth.sign_up.impl.ui.AuthSignUpViewModel
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ext.getFullName
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

public fun AuthSignUpModule.module(): Module {
        return module {
            // A factory runs this lambda on every request, so each injection of RegisterUseCase
            // gets a fresh instance.
            buildFactory(RegisterUseCaseImpl::class, null) {
                  RegisterUseCaseImpl(
                    signUpRepository = get<SignUpRepository>()
                  )
                }.bind(RegisterUseCase::class)
            // A single is created once; binding it to both navigation interfaces means a lookup by
            // either type returns that same destination object.
            buildSingle(AuthSignUpDestination::class, null, {
                  AuthSignUpDestination()
                }).bind(FeatureDestination::class)
                  .bind(NavigationSerializerRegistrar::class)
            // Definitions in this block can be resolved only from a scope instance whose qualifier
            // is the SignUpFlowScope type, not from the root container.
            scope(typeQualifier(SignUpFlowScope::class)) {
              buildFactory(AcceptConfirmationCodeUseCaseImpl::class, null) {
                  AcceptConfirmationCodeUseCaseImpl(
                    signUpRepository = get<SignUpRepository>(),
                    userPreferencesRepository = get<UserPreferencesRepository>()
                  )
                }.bind(AcceptConfirmationCodeUseCase::class)
              buildFactory(ResendConfirmationCodeUseCaseImpl::class, null) {
                  ResendConfirmationCodeUseCaseImpl(
                    signUpRepository = get<SignUpRepository>()
                  )
                }.bind(ResendConfirmationCodeUseCase::class)
              // The two String constructor arguments come from the parameters the caller passes at
              // injection; if a String value is missing, creation fails with
              // DefinitionParameterException instead of continuing with null.
              buildFactory(SendConfirmationCodeUseCaseImpl::class, null) { params ->
                  SendConfirmationCodeUseCaseImpl(
                    params.getOrNull<String>() ?: throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'"),
                    params.getOrNull<String>() ?: throw DefinitionParameterException("No value found for type '" + String::class.getFullName() + "'"),
                    get<SignUpRepository>()
                  )
                }.bind(SendConfirmationCodeUseCase::class)
              // The dispatcher is looked up under the DispatcherIo type qualifier, so an
              // unqualified CoroutineDispatcher definition will not satisfy it.
              buildViewModel(AuthSignUpViewModel::class, null) {
                AuthSignUpViewModel(
                  get<CoroutineDispatcher>(qualifier = typeQualifier(DispatcherIo::class)),
                  get<RegisterUseCase>(),
                  get<ErrorsRepository>(),
                  get<ValidateLoginUseCase>()
                )
              }.bind(BaseViewModel::class)
            }
          }
    }
