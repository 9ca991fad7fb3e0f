/*
 * Two hidden functions, taking FileManagerModule and FileManagerPlatform respectively; each body
 * only throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.lib.file_manager.impl.di.FileManagerModule
import com.belvavia.app.lib.file_manager.impl.platform.FileManagerPlatform

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: FileManagerModule): Unit {
  throw IllegalStateException("Stub!")
}

/**
 * The name combines the module's package path with provideFileManagerPlatform, and
 * FileManagerPlatform is the only parameter type.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_belvavia_app_lib_file_manager_impl_di_FileManagerModule__provideFileManagerPlatform(contributed: FileManagerPlatform): Unit {
  throw IllegalStateException("Stub!")
}
