/*
 * Registers the profile-edit feature with Koin. Each use case implementation becomes a singleton
 * reachable under its interface, and the destination is a singleton reachable under two navigation
 * types. The view model lives only inside ProfileEditFlowScope. ProfileRepository,
 * ProfileUiMapper, ErrorsRepository, LogoutUseCase and the DispatcherIo-qualified dispatcher are
 * looked up here but defined by none of these entries, so another loaded module has to supply
 * them.
 */
package com.belvavia.app.profile.edit.impl.di

import com.belvavia.app.auth.common.usecases.LogoutUseCase
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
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
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.ext.getFullName
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier
import org.koin.plugin.module.dsl.buildViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.KoinDefinition
import kotlin.reflect.KClass

// bind(definition, Type::class) as this generated code calls it: the library's bind is an extension.
private fun <S : Any> bind(definition: KoinDefinition<*>, clazz: KClass<S>): KoinDefinition<*> = definition.bind(clazz)

/**
 * Each bind call wraps a definition and adds its second argument as an extra type that the same
 * instance answers to.
 */
public fun ProfileEditModule.module(): Module = org.koin.dsl.module {
	// The lambda ignores parameterList, so every ClearProfileUseCase lookup gets this one instance
	// built from ProfileRepository.
	bind(
			buildSingle(
				ClearProfileUseCaseImpl::class,
				null,
				{ parameterList ->
					ClearProfileUseCaseImpl(
						get<ProfileRepository>(),
					)
				},
			),
			ClearProfileUseCase::class,
		)
	// Both the repository and ProfileUiMapper are fetched when this singleton is created, so if
	// either is lacking, building DeleteAvatarUseCase fails.
	bind(
			buildSingle(
				DeleteAvatarUseCaseImpl::class,
				null,
				{ parameterList ->
					DeleteAvatarUseCaseImpl(
						get<ProfileRepository>(),
						get<ProfileUiMapper>(),
					)
				},
			),
			DeleteAvatarUseCase::class,
		)
	bind(
			buildSingle(
				DeleteUserUseCaseImpl::class,
				null,
				{ parameterList ->
					DeleteUserUseCaseImpl(
						get<ProfileRepository>(),
					)
				},
			),
			DeleteUserUseCase::class,
		)
	// GetUserUseCaseImpl and ObserveUserUseCaseImpl take the same two dependencies as the avatar
	// use cases.
	bind(
			buildSingle(
				GetUserUseCaseImpl::class,
				null,
				{ parameterList ->
					GetUserUseCaseImpl(
						get<ProfileRepository>(),
						get<ProfileUiMapper>(),
					)
				},
			),
			GetUserUseCase::class,
		)
	bind(
			buildSingle(
				ObserveUserUseCaseImpl::class,
				null,
				{ parameterList ->
					ObserveUserUseCaseImpl(
						get<ProfileRepository>(),
						get<ProfileUiMapper>(),
					)
				},
			),
			ObserveUserUseCase::class,
		)
	// Like ClearProfile and DeleteUser, this needs only ProfileRepository.
	bind(
			buildSingle(
				UpdateTwoFactorUseCaseImpl::class,
				null,
				{ parameterList ->
					UpdateTwoFactorUseCaseImpl(
						get<ProfileRepository>(),
					)
				},
			),
			UpdateTwoFactorUseCase::class,
		)
	bind(
			buildSingle(
				UploadAvatarUseCaseImpl::class,
				null,
				{ parameterList ->
					UploadAvatarUseCaseImpl(
						get<ProfileRepository>(),
						get<ProfileUiMapper>(),
					)
				},
			),
			UploadAvatarUseCase::class,
		)
	// The inner bind adds FeatureDestination and the outer bind adds
	// NavigationSerializerRegistrar, so one ProfileEditDestination instance answers to both types
	// as well as its own class.
	bind(
			bind(
				buildSingle(
					ProfileEditDestination::class,
					null,
					{ parameterList ->
						ProfileEditDestination()
					},
				),
				FeatureDestination::class,
			),
			NavigationSerializerRegistrar::class,
		)
	// Definitions in this block resolve only within a scope qualified by ProfileEditFlowScope, so
	// asking the root scope for the view model finds nothing.
	scope(typeQualifier(ProfileEditFlowScope::class)) {
		// The view model is also registered as BaseViewModel. The profile must arrive as a
		// parameter: if parameterList holds no ProfileUiModel, the factory throws
		// DefinitionParameterException naming that type. The dispatcher is chosen by the
		// DispatcherIo type qualifier.
		bind(
			buildViewModel(
				ProfileEditViewModel::class,
				null,
			) { parameterList ->
				ProfileEditViewModel(
					profile = parameterList.getOrNull<ProfileUiModel>()
						?: throw DefinitionParameterException(
							"No value found for type '${ProfileUiModel::class.getFullName()}'"
						),
					dispatcherIo = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
					errorsRepository = get<ErrorsRepository>(),
					uploadAvatar = get<UploadAvatarUseCase>(),
					deleteAvatar = get<DeleteAvatarUseCase>(),
					updateTwoFactor = get<UpdateTwoFactorUseCase>(),
					logout = get<LogoutUseCase>(),
					clearProfile = get<ClearProfileUseCase>(),
					deleteUser = get<DeleteUserUseCase>(),
					observeUser = get<ObserveUserUseCase>(),
				)
			},
			BaseViewModel::class,
		)
	}
}
