/*
 * Records, through function signatures alone, which profile-edit classes are contributed to the
 * module named in the function names and which types each one is exposed as. Every function is
 * empty and hidden from Kotlin callers, so all the information sits in the name and the parameter
 * types: contributed is the concrete class, binding0 and binding1 are the types it is bound to,
 * and scope is a scope type. The file-level suppression lets these public functions take parameter
 * types that are less visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.edit.impl.domain.ClearProfileUseCase
import com.belvavia.app.profile.edit.impl.domain.ClearProfileUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.DeleteAvatarUseCase
import com.belvavia.app.profile.edit.impl.domain.DeleteAvatarUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.DeleteUserUseCase
import com.belvavia.app.profile.edit.impl.domain.DeleteUserUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.GetUserUseCase
import com.belvavia.app.profile.edit.impl.domain.GetUserUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.ObserveUserUseCase
import com.belvavia.app.profile.edit.impl.domain.ObserveUserUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.UpdateTwoFactorUseCase
import com.belvavia.app.profile.edit.impl.domain.UpdateTwoFactorUseCaseImpl
import com.belvavia.app.profile.edit.impl.domain.UploadAvatarUseCase
import com.belvavia.app.profile.edit.impl.domain.UploadAvatarUseCaseImpl
import com.belvavia.app.profile.edit.impl.ui.ProfileEditDestination
import com.belvavia.app.profile.edit.impl.ui.ProfileEditViewModel
import com.belvavia.app.profile.edit.impl.ui.navigation.ProfileEditFlowScope

/**
 * HIDDEN takes this overload out of Kotlin name resolution, so source code cannot call it, yet it
 * stays in the binary for anything that reads declarations. All the overloads below share one name
 * and differ only by parameter types, so two entries with identical types would clash as
 * conflicting overloads.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: ClearProfileUseCaseImpl, binding0: ClearProfileUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: DeleteAvatarUseCaseImpl, binding0: DeleteAvatarUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: DeleteUserUseCaseImpl, binding0: DeleteUserUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: GetUserUseCaseImpl, binding0: GetUserUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: ObserveUserUseCaseImpl, binding0: ObserveUserUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: UpdateTwoFactorUseCaseImpl, binding0: UpdateTwoFactorUseCase) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: UploadAvatarUseCaseImpl, binding0: UploadAvatarUseCase) {}

/**
 * Unlike the use-case entries, this one lists two bindings, so ProfileEditDestination is recorded
 * under both FeatureDestination and NavigationSerializerRegistrar.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_single(contributed: ProfileEditDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}

/**
 * The scope parameter ties this view model entry to ProfileEditFlowScope. It is bound to
 * BaseViewModel with both type arguments star-projected, so the entry records no particular type
 * arguments.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_edit_impl_di_ProfileEditModule_viewmodel(contributed: ProfileEditViewModel, binding0: BaseViewModel<*, *>, scope: ProfileEditFlowScope) {}
