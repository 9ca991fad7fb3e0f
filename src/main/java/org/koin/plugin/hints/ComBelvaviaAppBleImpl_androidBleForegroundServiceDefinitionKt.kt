/*
 * Hidden function pairing BleForegroundService with android.app.Service as binding0; any
 * invocation only throws IllegalStateException.
 */
package org.koin.plugin.hints

import android.app.Service

import com.belvavia.app.ble.impl_android.BleForegroundService

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun definition_factory(contributed: BleForegroundService, binding0: Service): Unit {
  throw IllegalStateException("Stub!")
}
