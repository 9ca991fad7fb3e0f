/*
 * Registers the password reset Koin definitions as an extension on PasswordResetModule, matching
 * the @Single, @Factory and @Scope annotations on the classes. Root-level singles hold the reset
 * and send-code use cases and the destination. The confirmation-code use cases and the view model
 * sit in a PasswordResetFlowScope block. Each repository-backed use case takes
 * PasswordResetRepository from the container, and this module declares no definition for it.
 */
@file:JvmName("ComBelvaviaAppPassword_resetImplDiPasswordResetModuleModuleKt")

package com.belvavia.app.password_reset.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository
import com.belvavia.app.password_reset.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.password_reset.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.password_reset.impl.domain.ResetPasswordUseCase
import com.belvavia.app.password_reset.impl.domain.ResetPasswordUseCaseImpl
import com.belvavia.app.password_reset.impl.domain.SendCodeUseCase
import com.belvavia.app.password_reset.impl.domain.SendCodeUseCaseImpl
import com.belvavia.app.password_reset.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.password_reset.impl.ui.PasswordResetDestination
import com.belvavia.app.password_reset.impl.ui.PasswordResetViewModel
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

public fun PasswordResetModule.module(): Module = module {
  // One shared instance serves requests both for ResetPasswordUseCaseImpl and for the
  // ResetPasswordUseCase interface that the view model asks for.
  buildSingle(ResetPasswordUseCaseImpl::class, null, { ResetPasswordUseCaseImpl(get<PasswordResetRepository>()) })
      .bind(ResetPasswordUseCase::class)
  buildSingle(SendCodeUseCaseImpl::class, null, { SendCodeUseCaseImpl(get<PasswordResetRepository>()) })
      .bind(SendCodeUseCase::class)
  // The same destination instance answers lookups for both FeatureDestination and
  // NavigationSerializerRegistrar.
  buildSingle(PasswordResetDestination::class, null, { PasswordResetDestination() })
      .bind(FeatureDestination::class)
      .bind(NavigationSerializerRegistrar::class)
  // Definitions in this block resolve only from an open scope qualified by PasswordResetFlowScope,
  // not from the root scope.
  scope(typeQualifier(PasswordResetFlowScope::class)) {
    // A factory builds a new instance on every lookup inside the scope, so no use case instance is
    // shared between two lookups.
    buildFactory(AcceptConfirmationCodeUseCaseImpl::class, null) { AcceptConfirmationCodeUseCaseImpl(get<PasswordResetRepository>()) }
        .bind(AcceptConfirmationCodeUseCase::class)
    buildFactory(ResendConfirmationCodeUseCaseImpl::class, null) { ResendConfirmationCodeUseCaseImpl(get<PasswordResetRepository>()) }
        .bind(ResendConfirmationCodeUseCase::class)
    // Has no constructor dependencies, and its invoke always throws, so only the binding itself is
    // usable.
    buildFactory(SendConfirmationCodeUseCaseImpl::class, null) { SendConfirmationCodeUseCaseImpl() }
        .bind(SendConfirmationCodeUseCase::class)
    // The view model gets the IO dispatcher qualified by DispatcherIo plus the two root singles
    // above, and none of the scoped confirmation-code use cases.
    buildViewModel(PasswordResetViewModel::class, null) { PasswordResetViewModel(
        get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
        get<ErrorsRepository>(),
        get<ResetPasswordUseCase>(),
        get<SendCodeUseCase>()
        ) }.bind(BaseViewModel::class)
  }
}
