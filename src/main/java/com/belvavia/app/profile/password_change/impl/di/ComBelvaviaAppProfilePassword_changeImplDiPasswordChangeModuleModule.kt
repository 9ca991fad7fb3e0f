/*
 * Builds the Koin definitions for the password-change feature as an extension of
 * PasswordChangeModule. The email, SMS and new-password use cases are singletons wrapping
 * PasswordChangeRepository, and so is the destination. Inside the PasswordChangeFlowScope scope,
 * the code acceptance, resend and send use cases are factories. The view model there is built from
 * a String parameter that the caller passes, plus the IO dispatcher, ErrorsRepository and the
 * three singleton use cases. PasswordChangeRepository and ErrorsRepository are not defined here,
 * so get fails at resolution unless another loaded module supplies them.
 */
package com.belvavia.app.profile.password_change.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository
import com.belvavia.app.profile.password_change.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.password_change.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.password_change.impl.domain.SendCodeEmailUseCase
import com.belvavia.app.profile.password_change.impl.domain.SendCodeEmailUseCaseImpl
import com.belvavia.app.profile.password_change.impl.domain.SendCodeSmsUseCase
import com.belvavia.app.profile.password_change.impl.domain.SendCodeSmsUseCaseImpl
import com.belvavia.app.profile.password_change.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.password_change.impl.domain.SetNewPasswordUseCase
import com.belvavia.app.profile.password_change.impl.domain.SetNewPasswordUseCaseImpl
import com.belvavia.app.profile.password_change.impl.ui.PasswordChangeDestination
import com.belvavia.app.profile.password_change.impl.ui.PasswordChangeViewModel
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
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
import kotlinx.coroutines.CoroutineDispatcher

fun PasswordChangeModule.module(): Module = module {
    // A singleton is created once per Koin container and shared by every flow; bind lets callers
    // ask for the SendCodeEmailUseCase interface instead of the implementation.
    buildSingle(SendCodeEmailUseCaseImpl::class, null, { _ ->
        SendCodeEmailUseCaseImpl(get<PasswordChangeRepository>())
    }).bind(SendCodeEmailUseCase::class)
    buildSingle(SendCodeSmsUseCaseImpl::class, null, { _ ->
        SendCodeSmsUseCaseImpl(get<PasswordChangeRepository>())
    }).bind(SendCodeSmsUseCase::class)
    buildSingle(SetNewPasswordUseCaseImpl::class, null, { _ ->
        SetNewPasswordUseCaseImpl(get<PasswordChangeRepository>())
    }).bind(SetNewPasswordUseCase::class)

    // One instance is registered under both FeatureDestination and NavigationSerializerRegistrar,
    // so asking for either type returns the same object.
    buildSingle(PasswordChangeDestination::class, null, { _ ->
        PasswordChangeDestination()
    }).bind(FeatureDestination::class)
        .bind(NavigationSerializerRegistrar::class)

    // These definitions resolve only from a scope created for PasswordChangeFlowScope, and each
    // buildFactory yields a fresh instance on every get.
    scope(typeQualifier(PasswordChangeFlowScope::class)) {
        buildFactory(AcceptConfirmationCodeUseCaseImpl::class, null) { _ ->
            AcceptConfirmationCodeUseCaseImpl(get<PasswordChangeRepository>())
        }.bind(AcceptConfirmationCodeUseCase::class)
        buildFactory(ResendConfirmationCodeUseCaseImpl::class, null) { _ ->
            ResendConfirmationCodeUseCaseImpl(get<PasswordChangeRepository>())
        }.bind(ResendConfirmationCodeUseCase::class)
        // Unlike the two factories above, this one takes no repository.
        buildFactory(SendConfirmationCodeUseCaseImpl::class, null) { _ ->
            SendConfirmationCodeUseCaseImpl()
        }.bind(SendConfirmationCodeUseCase::class)

        buildViewModel(PasswordChangeViewModel::class, null) { params ->
            // The String argument must be passed as a definition parameter
            val value = params.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + String::class.getFullName() + "'"
                )
            // The type qualifier is part of the lookup key, so a CoroutineDispatcher registered
            // without the DispatcherIo qualifier will not match.
            val dispatcher = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class))
            val errorsRepository = get<ErrorsRepository>()
            // These three are root singletons declared above; Koin scopes fall back to the root
            // definitions, so the scoped view model can resolve them.
            val sendCodeEmailUseCase = get<SendCodeEmailUseCase>()
            val sendCodeSmsUseCase = get<SendCodeSmsUseCase>()
            val setNewPasswordUseCase = get<SetNewPasswordUseCase>()
            // Arguments are positional and must follow the constructor order. The bind below also
            // makes the view model resolvable as BaseViewModel.
            PasswordChangeViewModel(
                value,
                dispatcher,
                errorsRepository,
                sendCodeEmailUseCase,
                sendCodeSmsUseCase,
                setNewPasswordUseCase
            )
        }.bind(BaseViewModel::class)
    }
}
