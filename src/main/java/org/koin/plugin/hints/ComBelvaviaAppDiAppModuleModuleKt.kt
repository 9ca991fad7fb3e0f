/*
 * Hidden function typed on AppModule; calling it always throws IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.di.AppModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AppModule): Unit {
  throw IllegalStateException("Stub!")
}
