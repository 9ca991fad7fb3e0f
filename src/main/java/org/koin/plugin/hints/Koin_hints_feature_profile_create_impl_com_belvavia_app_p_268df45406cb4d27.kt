@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.create.impl.domain.GetUserUseCase
import com.belvavia.app.profile.create.impl.domain.GetUserUseCaseImpl
import com.belvavia.app.profile.create.impl.domain.UpdateUserUseCase
import com.belvavia.app.profile.create.impl.domain.UpdateUserUseCaseImpl
import com.belvavia.app.profile.create.impl.ui.ProfileCreateDestination
import com.belvavia.app.profile.create.impl.ui.ProfileCreateViewModel
import com.belvavia.app.profile.create.impl.ui.navigation.ProfileCreateFlowScope

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_create_impl_di_ProfileCreateModule_single(contributed: GetUserUseCaseImpl, binding0: GetUserUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_create_impl_di_ProfileCreateModule_single(contributed: UpdateUserUseCaseImpl, binding0: UpdateUserUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_create_impl_di_ProfileCreateModule_single(contributed: ProfileCreateDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_create_impl_di_ProfileCreateModule_viewmodel(contributed: ProfileCreateViewModel, binding0: BaseViewModel<*, *>, scope: ProfileCreateFlowScope) {}
