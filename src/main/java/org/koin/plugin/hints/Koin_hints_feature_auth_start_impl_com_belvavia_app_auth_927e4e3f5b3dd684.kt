/*
 * Records the auth start module's two definitions as empty hidden functions whose parameter types
 * carry the data. One is a single for the destination with two bindings, and the other is a view
 * model bound to BaseViewModel.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.auth.start.impl.ui.AuthDestination
import com.belvavia.app.auth.start.impl.ui.AuthViewModel
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_start_impl_di_AuthModule_single(
    contributed: AuthDestination,
    binding0: FeatureDestination,
    binding1: NavigationSerializerRegistrar,
) {}
/**
 * No scope parameter appears here, so this view model is recorded without a scope type, unlike the
 * sign-in and sign-up view models.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_auth_start_impl_di_AuthModule_viewmodel(
    contributed: AuthViewModel,
    binding0: BaseViewModel<*, *>,
) {}
