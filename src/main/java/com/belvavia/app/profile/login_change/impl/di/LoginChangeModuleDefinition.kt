/*
 * Builds the Koin module for the login-change feature as an extension on LoginChangeModule. One
 * destination is registered as a single, while the view model and the three confirmation-code use
 * cases are declared inside LoginChangeFlowScope, so they resolve only from a scope of that type.
 * The view model and the send and accept use cases take runtime parameters, matched by type
 * through requireInjected, and their other dependencies come from the container.
 */
@file:JvmName("ComBelvaviaAppProfileLogin_changeImplDiLoginChangeModuleModuleKt")

package com.belvavia.app.profile.login_change.impl.di

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository
import com.belvavia.app.profile.login_change.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.ui.LoginChangeDestination
import com.belvavia.app.profile.login_change.impl.ui.LoginChangeViewModel
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.ext.getFullName

fun LoginChangeModule.module(): Module {
    return module {
        // One destination instance, also bound as NavigationSerializerRegistrar and
        // FeatureDestination so that a lookup by either type returns it.
        single<LoginChangeDestination> {
            LoginChangeDestination()
        }.binds(arrayOf(NavigationSerializerRegistrar::class, FeatureDestination::class))

        scope<LoginChangeFlowScope> {
            // The caller must pass a Boolean when creating this view model, and the login
            // validator is taken from the container.
            viewModel<LoginChangeViewModel>{ params ->
                LoginChangeViewModel(
                    isEmail = params.requireInjected<Boolean>(),
                    isValidLogin = get<ValidateLoginUseCase>(),
                )
            }.binds(arrayOf(BaseViewModel::class))

            // A new instance is built on each request. Parameters are matched by type, not by
            // position, so the Boolean and the String can be passed in either order, and a missing
            // one throws DefinitionParameterException.
            factory<AcceptConfirmationCodeUseCaseImpl>{ params ->
                AcceptConfirmationCodeUseCaseImpl(
                    isEmail = params.requireInjected<Boolean>(),
                    newContact = params.requireInjected<String>(),
                    loginChangeRepository = get<LoginChangeRepository>(),
                    profileRepository = get<ProfileRepository>(),
                )
            }.binds(arrayOf(AcceptConfirmationCodeUseCase::class))

            // Needs no runtime parameters, because the request id arrives later as the argument to
            // invoke.
            factory<ResendConfirmationCodeUseCaseImpl>{
                ResendConfirmationCodeUseCaseImpl(
                    loginChangeRepository = get<LoginChangeRepository>(),
                )
            }.binds(arrayOf(ResendConfirmationCodeUseCase::class))

            // Takes the same Boolean and String parameters as the accept use case, matched by type
            // in the same way.
            factory<SendConfirmationCodeUseCaseImpl>{ params ->
                SendConfirmationCodeUseCaseImpl(
                    isEmail = params.requireInjected<Boolean>(),
                    newContact = params.requireInjected<String>(),
                    loginChangeRepository = get<LoginChangeRepository>(),
                )
            }.binds(arrayOf(SendConfirmationCodeUseCase::class))
        }
    }
}

// Injected parameters are looked up by type; a missing one fails the definition.
private inline fun <reified T : Any> ParametersHolder.requireInjected(): T =
    getOrNull<T>() ?: throw DefinitionParameterException("No value found for type '${T::class.getFullName()}'")
