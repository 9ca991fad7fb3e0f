/*
 * Hidden function typed on MappersModule; source cannot reach it, and the body only throws.
 */
package org.koin.plugin.hints

import com.belvavia.app.common.ui.di.MappersModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: MappersModule): Unit {
  throw IllegalStateException("Stub!")
}
