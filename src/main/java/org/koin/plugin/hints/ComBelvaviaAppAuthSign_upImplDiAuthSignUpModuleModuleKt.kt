/*
 * Hidden declaration taking AuthSignUpModule; it has no behavior beyond throwing
 * IllegalStateException when invoked.
 */
package org.koin.plugin.hints

import com.belvavia.app.auth.sign_up.impl.di.AuthSignUpModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AuthSignUpModule): Unit {
  throw IllegalStateException("Stub!")
}
