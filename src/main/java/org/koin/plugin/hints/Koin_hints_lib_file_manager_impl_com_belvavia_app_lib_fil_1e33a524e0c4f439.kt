/*
 * Records three definitions of one file manager DI module as empty functions that Kotlin source
 * cannot call. The suffix of each name gives the Koin definition kind. Each signature pairs the
 * contributed class with the type it is exposed as. The file-level suppression lets these public
 * signatures name parameter types that may be less visible than the functions.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_impl_di_FileManagerModule_factory(
  contributed: com.belvavia.app.lib.file_manager.impl.usecases.OpenPdfFileUseCaseImpl,
  binding0: com.belvavia.app.lib.file_manager.api.usecases.OpenPdfFileUseCase,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_impl_di_FileManagerModule_single(
  contributed: com.belvavia.app.lib.file_manager.impl.FileManagerImpl,
  binding0: com.belvavia.app.lib.file_manager.api.FileManager,
): Unit {
}

/**
 * Binding to BaseViewModel with star projections makes this entry hold whatever type arguments the
 * view model uses.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_impl_di_FileManagerModule_viewmodel(
  contributed: com.belvavia.app.lib.file_manager.impl.ui.FileManagerViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit {
}
