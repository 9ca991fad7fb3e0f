/*
 * Records the sign-in module's definitions as empty functions whose signatures carry all the data.
 * The first parameter names the contributed class, and each bindingN parameter names a type that
 * class is also exposed as. An optional scope parameter names the scope type the definition lives
 * in, and the name suffix (factory, single or viewmodel) gives the definition kind. The bodies do
 * nothing, and DeprecationLevel.HIDDEN keeps these functions out of reach of ordinary Kotlin
 * callers. The file-level suppression lets these public functions take parameter types that are
 * less visible without a compile error.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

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
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_factory(
    contributed: AcceptConfirmationCodeUseCaseImpl,
    binding0: AcceptConfirmationCodeUseCase<*>,
    scope: SignInFlowScope,
) {}
/**
 * This function shares its name with the overload above, and Kotlin tells them apart only by
 * parameter types. So each contributed class must keep its signature distinct, or the file stops
 * compiling.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_factory(
    contributed: ResendConfirmationCodeUseCaseImpl,
    binding0: ResendConfirmationCodeUseCase,
    scope: SignInFlowScope,
) {}
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_factory(
    contributed: SendConfirmationCodeUseCaseImpl,
    binding0: SendConfirmationCodeUseCase,
    scope: SignInFlowScope,
) {}
/**
 * Unlike the three confirmation-code use cases above, which are factories tied to SignInFlowScope,
 * this use case is a single with no scope parameter.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_single(
    contributed: SignInUseCaseImpl,
    binding0: SignInUseCase,
) {}
/**
 * One contributed class can carry several bindings, numbered in order from binding0.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_single(
    contributed: AuthSignInDestination,
    binding0: FeatureDestination,
    binding1: NavigationSerializerRegistrar,
) {}
/**
 * The view model is bound to BaseViewModel with both type arguments star-projected, and it is tied
 * to SignInFlowScope.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_sign_in_impl_di_AuthSignInModule_viewmodel(
    contributed: AuthSignInViewModel,
    binding0: BaseViewModel<*, *>,
    scope: SignInFlowScope,
) {}
