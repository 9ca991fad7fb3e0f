/*
 * Names AuthSignInModule in a hidden function signature; HIDDEN blocks source calls and the body
 * always throws.
 */
package org.koin.plugin.hints

import com.belvavia.app.auth.sign_in.impl.di.AuthSignInModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AuthSignInModule): Unit {
  throw IllegalStateException("Stub!")
}
