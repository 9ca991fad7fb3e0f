/*
 * Gives three single hints for the Android Bluetooth permission module under one function name;
 * Kotlin accepts them as overloads because their parameter lists differ in types or count.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

/**
 * HIDDEN deprecation keeps these functions out of reach of Kotlin call sites while the
 * declarations themselves remain.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_ble_manager_platform_impl_android_di_AndroidBluetoothPermissionModule_single(
  contributed: com.belvavia.app.ble_manager.platform.impl_android.BluetoothPermissionDataHolderImpl,
  binding0: com.belvavia.app.ble_manager.platform.api.BluetoothPermissionDataHolder,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_ble_manager_platform_impl_android_di_AndroidBluetoothPermissionModule_single(
  contributed: com.belvavia.app.ble_manager.platform.impl_android.BluetoothPermissionPlatformImpl,
  binding0: com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform,
): Unit = Unit

/**
 * This hint names a contributed class with no binding parameter at all.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_ble_manager_platform_impl_android_di_AndroidBluetoothPermissionModule_single(
  contributed: com.belvavia.app.ble_manager.platform.impl_android.PermissionRequester,
): Unit = Unit
