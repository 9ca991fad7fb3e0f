@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.detail.impl.domain.GetUserUseCase
import com.belvavia.app.profile.detail.impl.domain.GetUserUseCaseImpl
import com.belvavia.app.profile.detail.impl.domain.ObserveUserUseCase
import com.belvavia.app.profile.detail.impl.domain.ObserveUserUseCaseImpl
import com.belvavia.app.profile.detail.impl.ui.ProfileDetailDestination
import com.belvavia.app.profile.detail.impl.ui.ProfileDetailViewModel

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_detail_impl_di_ProfileDetailModule_single(contributed: GetUserUseCaseImpl, binding0: GetUserUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_detail_impl_di_ProfileDetailModule_single(contributed: ObserveUserUseCaseImpl, binding0: ObserveUserUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_detail_impl_di_ProfileDetailModule_single(contributed: ProfileDetailDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_detail_impl_di_ProfileDetailModule_viewmodel(contributed: ProfileDetailViewModel, binding0: BaseViewModel<*, *>) {}
