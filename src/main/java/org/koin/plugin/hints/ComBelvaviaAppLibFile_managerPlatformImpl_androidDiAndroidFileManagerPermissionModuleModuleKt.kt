/*
 * Declares a hidden function typed on AndroidFileManagerPermissionModule; HIDDEN blocks source
 * calls, and the body throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.lib.file_manager.platform.impl_android.di.AndroidFileManagerPermissionModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AndroidFileManagerPermissionModule): Unit {
  throw IllegalStateException("Stub!")
}
