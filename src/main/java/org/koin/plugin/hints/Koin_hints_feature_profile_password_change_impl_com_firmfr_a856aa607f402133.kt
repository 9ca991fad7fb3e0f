/*
 * Records which classes the PasswordChangeModule in
 * com.belvavia.app.profile.password_change.impl.di contributes and how each is exposed, using
 * empty functions whose signatures alone carry the data. The suffix of each function name gives
 * the definition kind: factory, single or viewmodel. The contributed parameter names the concrete
 * class, each bindingN parameter names a further type that class is offered as, and an optional
 * scope parameter names the scope it belongs to. The HIDDEN deprecation level stops Kotlin source
 * from resolving these functions, and the suppression lets a public signature name types that may
 * have narrower visibility.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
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

import kotlin.DeprecationLevel

/**
 * The three factory overloads share one name and differ only in parameter types, so each
 * contributed class can appear once per name; two entries with identical types would clash. In
 * Koin, factory yields a new instance per request, and all three are tied to
 * PasswordChangeFlowScope. The star projection on AcceptConfirmationCodeUseCase means its type
 * argument is not part of the recorded binding.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_factory(
  contributed: AcceptConfirmationCodeUseCaseImpl,
  binding0: AcceptConfirmationCodeUseCase<*>,
  scope: PasswordChangeFlowScope): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_factory(
  contributed: ResendConfirmationCodeUseCaseImpl,
  binding0: ResendConfirmationCodeUseCase,
  scope: PasswordChangeFlowScope): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_factory(
  contributed: SendConfirmationCodeUseCaseImpl,
  binding0: SendConfirmationCodeUseCase,
  scope: PasswordChangeFlowScope): Unit {}

/**
 * These three single entries have no scope parameter, unlike the factories above, so they are not
 * tied to PasswordChangeFlowScope; in Koin, single means one shared instance rather than one per
 * request.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_single(
  contributed: SendCodeEmailUseCaseImpl,
  binding0: SendCodeEmailUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_single(
  contributed: SendCodeSmsUseCaseImpl,
  binding0: SendCodeSmsUseCase): Unit {}

@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_single(
  contributed: SetNewPasswordUseCaseImpl,
  binding0: SetNewPasswordUseCase): Unit {}

/**
 * Bindings are numbered in order, so PasswordChangeDestination is offered both as
 * FeatureDestination (binding0) and as NavigationSerializerRegistrar (binding1); a third exposed
 * type would add binding2.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_single(
  contributed: PasswordChangeDestination,
  binding0: FeatureDestination,
  binding1: NavigationSerializerRegistrar): Unit {}

/**
 * BaseViewModel is star-projected on both type arguments, so only the raw type is recorded as the
 * binding, and the view model lives in PasswordChangeFlowScope.
 */
@Deprecated(
    message = "Koin compiler plugin internal hint function",
    level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_profile_password_change_impl_di_PasswordChangeModule_viewmodel(
  contributed: PasswordChangeViewModel,
  binding0: BaseViewModel<*, *>,
  scope: PasswordChangeFlowScope): Unit {}
