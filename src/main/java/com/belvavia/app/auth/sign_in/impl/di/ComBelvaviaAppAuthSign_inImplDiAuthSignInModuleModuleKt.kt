/*
 * Builds the Koin module for sign-in. The sign-in use case and the navigation destination are
 * app-wide singletons. The confirmation-code use cases and the sign-in view model are declared
 * inside the SignInFlowScope scope, so they resolve only from a scope of that type. Every
 * dependency comes from get() on the resolving Koin context, and bind() also exposes each
 * definition under its interface.
 */
package com.belvavia.app.auth.sign_in.impl.di

import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.sign_in.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_in.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_in.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_in.impl.domain.SignInUseCase
import com.belvavia.app.auth.sign_in.impl.domain.SignInUseCaseImpl
import com.belvavia.app.auth.sign_in.impl.ui.AuthSignInDestination
import com.belvavia.app.auth.sign_in.impl.ui.AuthSignInViewModel
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.common.ui.view_model.BaseViewModel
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
import org.koin.plugin.module.dsl.scope as buildScope
import org.koin.plugin.module.dsl.typeQualifier

public fun AuthSignInModule.module(): Module = module {
    // Registers one shared SignInUseCaseImpl, resolvable as SignInUseCase. Creating it fails if
    // either repository is absent from the Koin graph.
    buildSingle(
        SignInUseCaseImpl::class,
        null,
        {
            SignInUseCaseImpl(
                authRepository = get(),
                userPreferencesRepository = get(),
            )
        },
    ).bind(SignInUseCase::class)
    // The destination is bound to two interfaces, so a lookup of either FeatureDestination or
    // NavigationSerializerRegistrar yields this same single instance.
    buildSingle(
        AuthSignInDestination::class,
        null,
        {
            AuthSignInDestination()
        },
    ).bind(FeatureDestination::class).bind(NavigationSerializerRegistrar::class)
    // Definitions below exist only inside a scope qualified by SignInFlowScope, and resolving them
    // outside such a scope fails. Each factory builds a new instance on every request within the
    // scope.
    buildScope(typeQualifier(SignInFlowScope::class)) {
        buildFactory(AcceptConfirmationCodeUseCaseImpl::class, null) {
            AcceptConfirmationCodeUseCaseImpl(
                authRepository = get(),
                userPreferencesRepository = get(),
            )
        }.bind(AcceptConfirmationCodeUseCase::class)
        buildFactory(ResendConfirmationCodeUseCaseImpl::class, null) {
            ResendConfirmationCodeUseCaseImpl(
                authRepository = get(),
            )
        }.bind(ResendConfirmationCodeUseCase::class)
        // Takes the String definition parameter as the request id. For example, asking for
        // SendConfirmationCodeUseCase without parametersOf(id) throws DefinitionParameterException
        // instead of creating the use case.
        buildFactory(SendConfirmationCodeUseCaseImpl::class, null) { params ->
            // The request id must be passed as a definition parameter.
            val requestId = params.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
            SendConfirmationCodeUseCaseImpl(
                requestId = requestId,
                authRepository = get<AuthRepository>(),
            )
        }.bind(SendConfirmationCodeUseCase::class)
        // The IO dispatcher is looked up through the DispatcherIo type qualifier, so an
        // unqualified CoroutineDispatcher definition is not used here. The view model is also
        // bound as BaseViewModel.
        buildViewModel(AuthSignInViewModel::class, null) {
            AuthSignInViewModel(
                dispatcherIo = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
                errorsRepository = get(),
                signIn = get(),
                logger = get(),
                isValidLogin = get(),
                analytics = get(),
            )
        }.bind(BaseViewModel::class)
    }
}
