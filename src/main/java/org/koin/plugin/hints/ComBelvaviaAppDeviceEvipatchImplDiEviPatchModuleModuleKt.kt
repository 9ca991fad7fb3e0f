/*
 * Hidden function over EviPatchModule; unusable from source, and its body only throws
 * IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.device.evipatch.impl.di.EviPatchModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: EviPatchModule): Unit {
  throw IllegalStateException("Stub!")
}
