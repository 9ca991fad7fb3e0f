/*
 * Records the login-change feature's contributions to the module named in the function names:
 * three confirmation-code use cases, a navigation destination and a view model. The use cases and
 * the view model carry a LoginChangeFlowScope parameter that ties them to that scope. The
 * destination has no scope and is bound to two navigation types. The functions are hidden and
 * empty, so only their signatures matter.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.login_change.impl.domain.AcceptConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.domain.ResendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.domain.SendConfirmationCodeUseCaseImpl
import com.belvavia.app.profile.login_change.impl.ui.LoginChangeDestination
import com.belvavia.app.profile.login_change.impl.ui.LoginChangeViewModel
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope

/**
 * These three entries end in _factory rather than _single, and their interfaces come from the
 * shared confirmation_code domain package while the implementations live in this feature.
 * AcceptConfirmationCodeUseCase is generic and is bound with a star projection, so the entry fixes
 * no type argument.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_impl_di_LoginChangeModule_factory(contributed: AcceptConfirmationCodeUseCaseImpl, binding0: AcceptConfirmationCodeUseCase<*>, scope: LoginChangeFlowScope) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_impl_di_LoginChangeModule_factory(contributed: ResendConfirmationCodeUseCaseImpl, binding0: ResendConfirmationCodeUseCase, scope: LoginChangeFlowScope) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_impl_di_LoginChangeModule_factory(contributed: SendConfirmationCodeUseCaseImpl, binding0: SendConfirmationCodeUseCase, scope: LoginChangeFlowScope) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_impl_di_LoginChangeModule_single(contributed: LoginChangeDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}

/**
 * Like the profile-edit view model, this entry is scoped to its flow scope and bound to
 * BaseViewModel with both type arguments starred.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_impl_di_LoginChangeModule_viewmodel(contributed: LoginChangeViewModel, binding0: BaseViewModel<*, *>, scope: LoginChangeFlowScope) {}
