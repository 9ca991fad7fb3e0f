/*
 * Lists three single definitions from one Android file permission module under one function name.
 * Kotlin accepts them as overloads because their parameter types differ. HIDDEN deprecation stops
 * Kotlin source from calling or referencing them, and the empty bodies do nothing if reached.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_platform_impl_android_di_AndroidFileManagerPermissionModule_single(
  contributed: com.belvavia.app.lib.file_manager.platform.impl_android.FileManagerPermissionDataHolderImpl,
  binding0: com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionDataHolder,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_platform_impl_android_di_AndroidFileManagerPermissionModule_single(
  contributed: com.belvavia.app.lib.file_manager.platform.impl_android.FileManagerPermissionPlatformImpl,
  binding0: com.belvavia.app.lib.file_manager.platform.api.FileManagerPermissionPlatform,
): Unit {
}

/**
 * With no binding0 parameter, this entry names the requester class alone, with no separate type
 * bound to it.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_lib_file_manager_platform_impl_android_di_AndroidFileManagerPermissionModule_single(contributed: com.belvavia.app.lib.file_manager.platform.impl_android.PermissionRequester): Unit {
}
