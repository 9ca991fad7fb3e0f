/*
 * Hidden function over AuthModule; unreachable from Kotlin source, and it throws
 * IllegalStateException if reached.
 */
package org.koin.plugin.hints

import com.belvavia.app.auth.start.impl.di.AuthModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AuthModule): Unit {
  throw IllegalStateException("Stub!")
}
