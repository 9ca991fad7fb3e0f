/*
 * Lists which classes the PasswordResetModule component scan contributes and which types each one
 * is exposed as. Each entry is a public function with an empty body, so its parameter types carry
 * all the data. The contributed parameter names the class, binding0 and binding1 name the types it
 * is offered as, and scope, where present, names its scope type. HIDDEN deprecation stops Kotlin
 * source from calling any of them. The file-wide suppression lets these public signatures name
 * types that may be less visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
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

/**
 * Factory entry tying AcceptConfirmationCodeUseCaseImpl to PasswordResetFlowScope. The star
 * projection lets the generic binding name AcceptConfirmationCodeUseCase without fixing a type
 * argument.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_factory(contributed: AcceptConfirmationCodeUseCaseImpl, binding0: AcceptConfirmationCodeUseCase<*>, scope: PasswordResetFlowScope): Unit { }

/**
 * Resend counterpart of the entry above. Overloads of one name stay legal only while their
 * parameter type lists differ, so repeating an entry would clash.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_factory(contributed: ResendConfirmationCodeUseCaseImpl, binding0: ResendConfirmationCodeUseCase, scope: PasswordResetFlowScope): Unit { }

/**
 * Send counterpart, also a factory scoped to PasswordResetFlowScope.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_factory(contributed: SendConfirmationCodeUseCaseImpl, binding0: SendConfirmationCodeUseCase, scope: PasswordResetFlowScope): Unit { }

/**
 * Unlike the factory and viewmodel entries, single entries here take no scope parameter. This one
 * exposes ResetPasswordUseCaseImpl as ResetPasswordUseCase.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_single(contributed: ResetPasswordUseCaseImpl, binding0: ResetPasswordUseCase): Unit { }

/**
 * Exposes SendCodeUseCaseImpl as SendCodeUseCase, unscoped like the other singles.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_single(contributed: SendCodeUseCaseImpl, binding0: SendCodeUseCase): Unit { }

/**
 * One class under two types: PasswordResetDestination is offered as FeatureDestination in binding0
 * and as NavigationSerializerRegistrar in binding1.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_single(contributed: PasswordResetDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar): Unit { }

/**
 * The only viewmodel entry, sharing PasswordResetFlowScope with the factories. BaseViewModel takes
 * both type arguments as star projections.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_impl_di_PasswordResetModule_viewmodel(contributed: PasswordResetViewModel, binding0: BaseViewModel<*, *>, scope: PasswordResetFlowScope): Unit { }
