/*
 * Builds the Koin module for FileManagerModule. The file manager and platform are registered as
 * singletons, the view model through Koin's view model definition, and the PDF use case as a
 * factory. Each constructor argument is resolved from the container by type with get().
 */
@file:JvmName("ComBelvaviaAppLibFile_managerImplDiFileManagerModuleModuleKt")

package com.belvavia.app.lib.file_manager.impl.di

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.lib.file_manager.api.usecases.OpenPdfFileUseCase
import com.belvavia.app.lib.file_manager.impl.FileManagerImpl
import com.belvavia.app.lib.file_manager.impl.platform.FileManagerPlatform
import com.belvavia.app.lib.file_manager.impl.ui.FileManagerViewModel
import com.belvavia.app.lib.file_manager.impl.usecases.OpenPdfFileUseCaseImpl

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

fun FileManagerModule.module(): Module = module {
		// The two get() calls resolve the view model and the platform; the bind lets the instance
		// be looked up as FileManager.
		buildSingle(FileManagerImpl::class, null, { params: ParametersHolder -> FileManagerImpl(get(null, null) , get(null, null)) }).bind(FileManager::class)
		// The second argument is looked up under the DispatcherIo qualifier, so it receives the
		// dispatcher registered with that qualifier rather than an unqualified one.
		buildViewModel(FileManagerViewModel::class, null, { params: ParametersHolder -> FileManagerViewModel(get(null, null) , get(typeQualifier(DispatcherIo::class), null) , get(null, null) , get(null, null)) }).bind(BaseViewModel::class)
		// Factory: every request for OpenPdfFileUseCase creates a new instance.
		buildFactory(OpenPdfFileUseCaseImpl::class, null, { params: ParametersHolder -> OpenPdfFileUseCaseImpl(get(null, null) , get(null, null)) }).bind(OpenPdfFileUseCase::class)
		// Routes through provideFileManagerPlatform, passing the Application resolved from the
		// container.
		buildSingle(FileManagerPlatform::class, null, { params: ParametersHolder -> provideFileManagerPlatform(get(null, null)) })
}
