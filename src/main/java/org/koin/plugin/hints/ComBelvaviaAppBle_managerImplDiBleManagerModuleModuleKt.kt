/*
 * Hidden function typed on BleManagerModule; Kotlin source cannot call it, and its body just
 * throws.
 */
package org.koin.plugin.hints

import com.belvavia.app.ble_manager.impl.di.BleManagerModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: BleManagerModule): Unit {
  throw IllegalStateException("Stub!")
}
