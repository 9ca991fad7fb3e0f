/*
 * Records the sign-up module's definitions in the same signature form as the sign-in hints:
 * contributed class, numbered bindings, an optional scope parameter and the kind in the name
 * suffix. Its confirmation-code use cases are classes from the sign_up.impl.domain package. They
 * bind the same AcceptConfirmationCodeUseCase, ResendConfirmationCodeUseCase and
 * SendConfirmationCodeUseCase interfaces that sign-in binds, but each is tied to SignUpFlowScope.
 * The bodies are empty, and the hidden deprecation level keeps ordinary callers away.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.auth.sign_up.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.RegisterUseCase
import com.belvavia.app.auth.sign_up.impl.domain.RegisterUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.auth.sign_up.impl.ui.AuthSignUpDestination
import com.belvavia.app.auth.sign_up.impl.ui.AuthSignUpViewModel
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_factory(
    contributed: AcceptConfirmationCodeUseCaseImpl,
    binding0: AcceptConfirmationCodeUseCase<*>,
    scope: SignUpFlowScope,
) {}
/**
 * RegisterUseCaseImpl is the only factory in this module without a scope parameter; the other
 * three are tied to SignUpFlowScope.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_factory(
    contributed: RegisterUseCaseImpl,
    binding0: RegisterUseCase,
) {}
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_factory(
    contributed: ResendConfirmationCodeUseCaseImpl,
    binding0: ResendConfirmationCodeUseCase,
    scope: SignUpFlowScope,
) {}
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_factory(
    contributed: SendConfirmationCodeUseCaseImpl,
    binding0: SendConfirmationCodeUseCase,
    scope: SignUpFlowScope,
) {}
/**
 * The destination is an unscoped single exposed as both FeatureDestination and
 * NavigationSerializerRegistrar.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_single(
    contributed: AuthSignUpDestination,
    binding0: FeatureDestination,
    binding1: NavigationSerializerRegistrar,
) {}
/**
 * The view model is tied to SignUpFlowScope, like the confirmation-code use cases above.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_up_impl_di_AuthSignUpModule_viewmodel(
    contributed: AuthSignUpViewModel,
    binding0: BaseViewModel<*, *>,
    scope: SignUpFlowScope,
) {}
