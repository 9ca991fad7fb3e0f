/*
 * Records three single definitions of one Android location permission module under one overloaded
 * name. Two of them pair an implementation with its interface, and the third names only a
 * requester class. Overloads must differ in parameter types, so a second hint for the same class
 * pair in this package would fail to compile as a conflicting declaration.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_location_manager_platform_impl_android_di_AndroidLocationPermissionModule_single(
  contributed: com.belvavia.app.location_manager.platform.impl_android.LocationPermissionDataHolderImpl,
  binding0: com.belvavia.app.location_manager.platform.api.LocationPermissionDataHolder,
): Unit {
}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_location_manager_platform_impl_android_di_AndroidLocationPermissionModule_single(
  contributed: com.belvavia.app.location_manager.platform.impl_android.LocationPermissionPlatformImpl,
  binding0: com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform,
): Unit {
}

/**
 * This PermissionRequester is in a different package from the requester in the file manager hints,
 * so the two are distinct classes.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_location_manager_platform_impl_android_di_AndroidLocationPermissionModule_single(contributed: com.belvavia.app.location_manager.platform.impl_android.PermissionRequester): Unit {
}
