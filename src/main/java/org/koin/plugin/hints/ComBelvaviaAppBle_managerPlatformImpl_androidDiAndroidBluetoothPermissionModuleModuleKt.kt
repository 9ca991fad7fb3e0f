/*
 * Declares a hidden function taking AndroidBluetoothPermissionModule; DeprecationLevel.HIDDEN bars
 * source calls, and a call throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.ble_manager.platform.impl_android.di.AndroidBluetoothPermissionModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AndroidBluetoothPermissionModule): Unit {
  throw IllegalStateException("Stub!")
}
